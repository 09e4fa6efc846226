/*
 * Asks the user to confirm a DRM setting change. On confirm it hands the ShelfAction's provide()
 * result to executeCompletable with the schedulers provider.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.elnetec.App
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.ShelfAction as ToggleIsDrmEnabledInteractor
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.afollestad.materialdialogs.MaterialDialog

class ToggleDrmDialog : BaseDialogFragment<FlagParcelable>() {
    companion object {
        val TAG: String = ToggleDrmDialog::class.java.simpleName
    }

    lateinit var schedulersProvider: NotificationEvents
    lateinit var toggleIsDrmEnabledInteractor: ToggleIsDrmEnabledInteractor

    private fun toggleIsDrmEnabled() {
        // No callback is attached, so the dialog shows nothing on success or failure.
        toggleIsDrmEnabledInteractor
            .provide()
            .executeCompletable(schedulersProvider)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection runs before the dialog is built because toggleIsDrmEnabled() reads both
        // lateinit fields when the confirm button is clicked.
        App.appComponent.injectToggleDrmDialog(this)
        val dialog = MaterialDialog(getRequiredActivity())
        dialog.message(R.string.dialog_confirm_toggle_off_is_drm_enabled_content)
        dialog.positiveButton(R.string.button_confirm) { toggleIsDrmEnabled() }
        dialog.negativeButton(R.string.dialog_cancel)
        dialog.cancelable(true)
        return dialog
    }
}
