/*
 * Asks the user to confirm switching catalogs and, on confirm, opens the login screen for the same
 * login with the current catalog preselected. The dialog's arguments carry everything the login
 * screen needs, so nothing is loaded here. Injection inside onCreateDialog must finish before the
 * confirm handler can read the navigator.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.data.memory.entity.AvailableCatalog
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.lite.R
import com.elnetec.login.LoginFragment.Args as LoginArgs
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class ChangeCatalogDialog : BaseDialogFragment<ChangeCatalogDialog.Args>() {

    @Inject
    lateinit var userSettings: NotificationEvents

    @Inject
    lateinit var activityNavigator: Navigator

    @Inject
    lateinit var dialogNavigator: DialogView

    @Parcelize
    data class Args(
            val login: String,
            val availableCatalogs: AvailableCatalogs,
            val currentCatalog: AvailableCatalog
    ) : Parcelable

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection runs before the dialog is built, so the lateinit navigator is set by the time
        // the confirm button can be pressed.
        App.appComponent.injectChangeCatalogDialog(this)
        return MaterialDialog(getRequiredActivity()).apply {
            title(R.string.dialog_change_catalog_title)
            message(R.string.dialog_change_catalog_content)

            positiveButton(R.string.dialog_confirm) { navigateToCatalogChange() }
            // This button has no callback, so cancelling only closes the dialog.
            negativeButton(R.string.dialog_cancel)
            cancelable(true)
        }
    }

    private fun navigateToCatalogChange() {
        // The Args fields map one to one onto the login arguments, with currentCatalog passed as
        // preSelectedCatalog.
        val loginArgs = LoginArgs(
                login = argument.login,
                preSelectedCatalog = argument.currentCatalog,
                availableCatalogs = argument.availableCatalogs
        )
        activityNavigator.goToLogin(loginArgs)
    }
}
