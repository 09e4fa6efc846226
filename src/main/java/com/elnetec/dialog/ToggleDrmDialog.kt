package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.elnetec.App
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.core.interactor.ToggleIsDrmEnabledInteractor
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.util.ext.executeCompletable
import com.elnetec.util.ext.getRequiredActivity
import g.a.a.d

class ToggleDrmDialog : BaseDialogFragment<FlagParcelable>() {
    companion object {
        val TAG: String = ToggleDrmDialog::class.java.simpleName
    }

    lateinit var schedulersProvider: NotificationEvents
    lateinit var toggleIsDrmEnabledInteractor: ToggleIsDrmEnabledInteractor

    /**
     * The completable comes from provide(). Nothing here waits for it or reports success or
     * failure.
     */
    private fun toggleIsDrmEnabled() {
        toggleIsDrmEnabledInteractor
            .provide()
            .executeCompletable(schedulersProvider)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.component().inject(this)
        val dialog = d(getRequiredActivity())
        // The dialog never reads the current DRM setting. What confirming changes depends only on
        // the interactor.
        dialog.k(R.string.dialog_confirm_toggle_off_is_drm_enabled_content)
        dialog.q(R.string.button_confirm) { toggleIsDrmEnabled() }
        dialog.m(R.string.dialog_cancel)
        dialog.a(true)
        return dialog
    }
}
