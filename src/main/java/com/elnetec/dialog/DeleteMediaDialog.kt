/*
 * Asks the user to confirm re-downloading a file reported as corrupted, identified by the mediaUri
 * in Args. On confirm it stops playback, then chains deleting the media with queueing it for
 * download again. The chain runs as one completable handed to executeCompletable with
 * schedulersProvider. Cancel or dismissal leaves the file and the player untouched.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.interactor.ListCompletableCommand
import com.elnetec.interactor.MediaRemover
import com.elnetec.interactor.delete as deleteMedia
import com.elnetec.interactor.queue as queueMedia
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.source.notification.NotificationEvents
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class DeleteMediaDialog : BaseDialogFragment<DeleteMediaDialog.Args>() {

    companion object {
        val TAG = DeleteMediaDialog::class.java.simpleName
    }

    @Inject
    lateinit var schedulersProvider: NotificationEvents
    @Inject
    lateinit var playerController: MediaControls
    @Inject
    lateinit var deleteMediaInteractor: MediaRemover

    @Inject
    lateinit var queueDownloadMediaInteractor: ListCompletableCommand

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection must come first because the button callback below reads the lateinit fields.
        App.appComponent.injectDeleteMediaDialog(this)

        return MaterialDialog(getRequiredActivity())
            .apply {
                title(R.string.dialog_error_title)
                message(R.string.dialog_redownload_corrupted_file_content)
                positiveButton(R.string.dialog_confirm) {
                    // Runs synchronously before the chain is built, so playback stops even if
                    // deleting later fails.
                    playerController.stop()
                    val mediaUri = argument.mediaUri

                    // drop the corrupted file, then download it again
                    deleteMediaInteractor
                        .deleteMedia(mediaUri)
                        .andThen(queueDownloadMediaInteractor.queueMedia(mediaUri))
                        .executeCompletable(schedulersProvider)
                }
                negativeButton(R.string.dialog_cancel)
                cancelable(true)
            }
    }

    @Parcelize
    data class Args(val mediaUri: String) : Parcelable

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
