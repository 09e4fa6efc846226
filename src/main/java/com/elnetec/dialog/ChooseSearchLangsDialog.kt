/*
 * Shows a radio-style list with one fixed "preferred languages" row followed by one row per
 * non-preferred language from the arguments. Each tap pushes a value onto one of two injected
 * relays and dismisses the dialog, so whatever listens to those relays acts on the choice. The
 * preferred row is an either/or choice: it shows as checked only when no row in the argument list
 * is checked.
 */
package com.elnetec.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.elnetec.App
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.content.languages.ContentLangAndCheckState
import com.elnetec.data.memory.entity.ContentLang
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseOptionsDialogFragment
import com.elnetec.presentation.common.widget.ActionView
import com.elnetec.source.relay.RelayBase.ContentLangRelay
import com.elnetec.source.relay.RelayBase.ResetRelay
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.dialog_choose_search_langs.*

class ChooseSearchLangsDialog : BaseOptionsDialogFragment<ChooseSearchLangsDialog.Args>() {
    companion object {
        val TAG = ChooseSearchLangsDialog::class.java.simpleName
    }

    @Parcelize
    data class Args(val nonPrefferedLangAndCheckStates: ArrayList<ContentLangAndCheckState>) : Parcelable

    @Inject
    lateinit var searchWithPreferredLangsChosen: ResetRelay

    @Inject
    lateinit var searchWithNonPreferredLangChosen: ContentLangRelay

    override val layoutResId: Int = R.layout.dialog_choose_search_langs

    override fun injectDependencies() {
        App.appComponent.injectChooseSearchLangsDialog(this)
    }

    // Maps a check state to the checked or unchecked radio-button drawable, for both the fixed row
    // and the generated rows.
    private fun getCheckIconRes(isChecked: Boolean) =
            if (isChecked) R.drawable.vic_radio_button_checked else R.drawable.vic_radio_button_unchecked

    private fun notifyNonPreferredLangChosen(lang: ContentLang) {
        // The chosen language is the payload, so listeners learn which non-preferred language was
        // picked.
        searchWithNonPreferredLangChosen.setValue(lang)
    }

    private fun notifyPreferredLangsChosen() {
        // Unit is emitted because choosing the preferred languages carries no data, only the fact
        // that the choice was made.
        searchWithPreferredLangsChosen.setValue(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preferred option is checked only when none of the other languages is
        preferredActionView.iconResId = getCheckIconRes(argument.nonPrefferedLangAndCheckStates.none { it.isChecked })
        // Consumers are notified before the dialog is dismissed.
        bindNext(preferredActionView.clicks()) {
            notifyPreferredLangsChosen()
            dismiss()
        }

        // Rows are added in list order below the fixed row. With an empty list only the preferred
        // row appears, and it is checked because none() on an empty list is true. If several
        // entries are checked, each of them shows as checked.
        argument.nonPrefferedLangAndCheckStates.forEach { langAndCheckState ->
            val actionView = ActionView(getRequiredActivity()).apply {
                titleText = langAndCheckState.contentLang.nativeName
                iconResId = getCheckIconRes(langAndCheckState.isChecked)
                // Generated rows get the accent tint set explicitly.
                iconTintResId = R.color.themed_accent
            }

            bindNext(actionView.clicks()) {
                // Each click handler captures its own entry's language, so a tap on the third row
                // emits the third entry's language.
                notifyNonPreferredLangChosen(langAndCheckState.contentLang)
                dismiss()
            }

            root.addView(actionView)
        }
    }

}
