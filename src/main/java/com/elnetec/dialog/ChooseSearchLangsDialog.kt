package com.elnetec.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.elnetec.App
import com.elnetec.util.ext.getRequiredActivity
import com.elnetec.content.languages.ContentLangAndCheckState
import com.elnetec.data.memory.entity.ContentLang
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseOptionsDialogFragment
import com.elnetec.presentation.common.widget.ActionView
import com.elnetec.source.relay.ContentLangRelay
import com.elnetec.source.relay.ResetRelay
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.dialog_choose_search_langs.*

class ChooseSearchLangsDialog : BaseOptionsDialogFragment<ChooseSearchLangsDialog.Args>() {
    companion object {
        val TAG = ChooseSearchLangsDialog::class.java.simpleName
    }

    // Holds only the non-preferred languages. The preferred languages are offered as one combined
    // row from the layout.
    @Parcelize
    data class Args(val nonPrefferedLangAndCheckStates: ArrayList<ContentLangAndCheckState>) : Parcelable

    @Inject
    lateinit var searchWithPreferredLangsChosen: ResetRelay

    @Inject
    lateinit var searchWithNonPreferredLangChosen: ContentLangRelay

    override val layoutResId: Int = R.layout.dialog_choose_search_langs

    override fun injectDependencies() {
        App.appComponent.inject(this)
    }

    private fun getCheckIconRes(isChecked: Boolean) =
            if (isChecked) R.drawable.vic_radio_button_checked else R.drawable.vic_radio_button_unchecked

    private fun notifyNonPreferredLangChosen(lang: ContentLang) {
        searchWithNonPreferredLangChosen.setValue(lang)
    }

    private fun notifyPreferredLangsChosen() {
        // The event carries no data. It only signals that the preferred option was picked.
        searchWithPreferredLangsChosen.setValue(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preferred option is checked only when none of the other languages is
        preferredActionView.setIconResId(getCheckIconRes(argument.nonPrefferedLangAndCheckStates.none { it.isChecked }))
        // Each choice publishes and then dismisses, so a single opening yields at most one event.
        bindNextObservable(preferredActionView.clicks()) {
            notifyPreferredLangsChosen()
            dismiss()
        }

        // Rows are appended after the layout's preferred row, in argument order. An empty list
        // leaves only the preferred row, which is then shown checked because none() is true on
        // empty.
        argument.nonPrefferedLangAndCheckStates.forEach { langAndCheckState ->
            val actionView = ActionView(getRequiredActivity()).apply {
                setTitleText(langAndCheckState.contentLang.nativeName)
                setIconResId(getCheckIconRes(langAndCheckState.isChecked))
                setIconTintResId(R.color.themed_accent)
            }

            // Each row captures its own language. Clicking the row that is already checked still
            // publishes it again.
            bindNextObservable(actionView.clicks()) {
                notifyNonPreferredLangChosen(langAndCheckState.contentLang)
                dismiss()
            }

            root.addView(actionView)
        }
    }

}
