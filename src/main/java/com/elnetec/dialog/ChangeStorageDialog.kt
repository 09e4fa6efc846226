/*
 * Asks the user to confirm moving storage to the path given in Args and, once they confirm, runs
 * the change and reports the outcome. onCreateDialog injects the fields first and then builds the
 * dialog. Only the positive button calls changeStorage, which passes the path to the injected
 * interactor, runs its Single on the schedulers from schedulersProvider and hands the FileResult
 * to dialogNavigator. Cancelling does nothing beyond closing the dialog.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.interactor.OfferSource as ChangeStorageInteractor
import com.elnetec.interactor.ChangeStorageParam
import com.elnetec.interactor.FileResult
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import com.elnetec.bundle.reqActivity
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

class ChangeStorageDialog : BaseDialogFragment<ChangeStorageDialog.Args>() {

    companion object {
        val TAG: String = ChangeStorageDialog::class.java.simpleName
    }

    @Inject
    lateinit var schedulersProvider: NotificationEvents

    @Inject
    lateinit var dialogNavigator: DialogView

    @Inject
    lateinit var changeStorageInteractor: ChangeStorageInteractor

    /**
     * showLoadingDialog comes first. hideLoadingDialog then runs on both the success and error paths before
     * any result-specific call, whichever way the Single ends.
     */
    private fun changeStorage(storagePath: String) {
        dialogNavigator.showLoadingDialog()
        // The interactor takes the path wrapped in ChangeStorageParam. Its Single yields one
        // FileResult, which the first lambda of bindSingle handles, and any error goes to the
        // second lambda.
        changeStorageInteractor.execute(ChangeStorageParam(storagePath))
                .applySchedulersSingle(schedulersProvider)
                .bindSingle(
                        { changeStorageResultType ->
                            dialogNavigator.hideLoadingDialog()
                            // Each FileResult maps to exactly one navigator call. Insufficient
                            // memory becomes a confirmation carrying StorageError, and an unknown
                            // I/O error is shown as a ToastMessage through showToastMessage.
                            when (changeStorageResultType) {
                                FileResult.SUCCESS -> dialogNavigator.showStorageChangeSuccess()
                                FileResult.ERROR_INSUFFICIENT_MEMORY -> dialogNavigator.showConfirmation(StorageError.INSUFFICIENT_MEMORY)
                                FileResult.ERROR_UNKNOWN_IO_EXCEPTION -> dialogNavigator.showToastMessage(ToastMessage.UNKNOWN_ERROR)
                            }
                        },
                        {
                            // A failed Single reports no FileResult. Only hideLoadingDialog runs
                            // here.
                            dialogNavigator.hideLoadingDialog()
                        }
                )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection has to come first because the positive-button callback reads the lateinit
        // fields, and reading one that was never injected throws
        // UninitializedPropertyAccessException.
        App.appComponent.injectChangeStorageDialog(this)
        return MaterialDialog(reqActivity()).apply {
            message(R.string.dialog_confirm_changing_storage_content)
            positiveButton(R.string.dialog_confirm) {
                // The path comes from the Args this fragment was created with. For example,
                // Args("/mnt/sd") makes the interactor receive ChangeStorageParam("/mnt/sd").
                changeStorage(argument.storagePath)
            }
            negativeButton(R.string.dialog_cancel)
            // A back press or an outside tap closes the dialog without calling changeStorage.
            cancelable(true)
        }
    }

    /**
     * Args is Parcelable so the path can be kept in the fragment's arguments and survive
     * recreation.
     */
    @Parcelize
    data class Args(val storagePath: String) : Parcelable

}
