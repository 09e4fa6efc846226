/*
 * Leaves the user one choice when the storage in use is gone: reset, which stores the internal
 * storage's absolute path in PlayerSettings and then asks Navigator to restart the app.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.storage.StorageManager
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.ui.dialog.Navigator
import com.elnetec.bundle.reqActivity
import javax.inject.Inject

class StorageEjectedDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG: String = StorageEjectedDialog::class.java.simpleName
    }

    @Inject
    lateinit var appPrefs: PlayerSettings

    @Inject
    lateinit var storagesManager: StorageManager

    @Inject
    lateinit var activityNavigator: Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectStorageEjectedDialog(this)

        return MaterialDialog(reqActivity()).apply {
            title(R.string.dialog_used_storage_ejected_title)
            message(R.string.dialog_used_storage_ejected_content)
            positiveButton(R.string.dialog_reset_storage) {
                // The path is saved before restartApp, so it is already stored when the restart is
                // requested.
                appPrefs.setStoragePath(storagesManager.getInternalStorage().absolutePath)
                activityNavigator.restartApp(true)
            }
            // cancelable(false) covers the dialog, and the fragment's isCancelable is set as well.
            // DialogFragment pushes its own flag, true by default, onto the dialog it shows.
            cancelable(false)
        }.also { isCancelable = false }
    }

}
