/*
 * Custom view that shows one checkable chip per content language and saves the checked ones as
 * preferred languages. Each chip toggle is recorded in checksState, and the presenter is then
 * asked whether the save button should be enabled. Tapping save hands the same map to the
 * presenter. The language list arrives through presModel, and the presenter answers through
 * setSaveButtonEnabled, showLoading and hideLoading.
 */
package com.elnetec.presentation.screen.main.categories.preferredlangsheader

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.elnetec.App
import com.elnetec.data.memory.entity.ContentLang
import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.bundle.color
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.makeInvisible
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.show
import com.elnetec.bundle.hide
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.view_preferred_langs_header.view.*

class PreferredLangsHeaderLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<PreferredLangsHeaderView, PreferredLangsHeaderPresenter>(
        context,
        attrs,
        defStyleAttr
),
        PreferredLangsHeaderView {

    override val layoutRes: Int
        get() = R.layout.view_preferred_langs_header

    // Obtained once per view, so bindViews and createPresenter both use the same component.
    private val component = App.appComponent.preferredLangsHeaderScreen()

    override fun bindViews() {
        component.inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts disabled because no chip has been checked yet.
        setSaveButtonEnabled(false)
        saveBtn.clicks().bind {
            saveLangs()
        }
        // Binds any list that was assigned to presModel while the view was detached.
        bindLangs(presModel)
    }

    var presModel: ContentLangs? = null
        set(value) {
            field = value
            // While detached, the value is only stored, and onAttachedToWindow binds it later.
            if (isAttached) {
                bindLangs(value)
            }
        }

    // Holds only languages whose chip was toggled at least once, keyed by ContentLang equality. An
    // untouched chip has no entry, and equal languages share one entry.
    private val checksState = HashMap<ContentLang, Boolean>()

    private fun bindLangs(langs: ContentLangs?) {
        // A null list hides the header and leaves the old chips and states in place.
        setVisible(langs != null)
        if (langs != null) {
            // Rebuilding from scratch drops old chips and their recorded states together, so no
            // state outlives its chip.
            chipsRoot.removeAllViews()
            checksState.clear()
            langs.langs.forEach {
                val chip = createChip(it)
                chipsRoot.addView(chip)
            }
        }
    }

    private fun createChip(contentLang: ContentLang): Chip {
        val chip = Chip(context)
        chip.setTextColor(chip.context.color(R.color.white))
        chip.isCheckable = true
        chip.isClickable = true
        chip.text = contentLang.nativeName
        chip.chipBackgroundColor = ColorStateList.valueOf(chip.context.color(R.color.violet_dark))
        // Fires on every check change. For example, checking and then unchecking English leaves
        // English=false in the map, which still disables save.
        chip.setOnCheckedChangeListener { _, isChecked ->
            checksState[contentLang] = isChecked
            updateSaveButton()
        }
        return chip
    }

    private fun updateSaveButton() {
        presenter.updateSaveButton(checksState)
    }

    private fun saveLangs() {
        presenter.saveLangs(checksState)
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        saveBtn.isEnabled = enabled
        // A disabled button is also dimmed to half opacity.
        saveBtn.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun showLoading() {
        saveBtn?.makeInvisible()
        progressWheel?.show()
    }

    override fun hideLoading() {
        saveBtn?.show()
        progressWheel?.hide()
    }

    override fun createPresenter(): PreferredLangsHeaderPresenter {
        return component.createPresenter()
    }

}
