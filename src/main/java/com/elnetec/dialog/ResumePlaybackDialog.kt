/*
 * Offers to resume playback after it was paused automatically. The resume action sits on the
 * negative button: it clears a notification and then starts the player. The positive close button
 * and cancelling only dismiss the dialog.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.lite.R
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.ui.args.FlagParcelable
import javax.inject.Inject

class ResumePlaybackDialog : BaseDialogFragment<FlagParcelable>() {
    companion object {
        val TAG = ResumePlaybackDialog::class.java.simpleName
    }

    @Inject
    lateinit var playerController: MediaControls
    @Inject
    lateinit var notificationManagerWrapper: NotificationManagerWrapper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection must precede the button callback, which reads both lateinit fields.
        App.appComponent.injectResumePlaybackDialog(this)

        return MaterialDialog(getRequiredActivity())
            .apply {
                title(R.string.dialog_resume_after_auto_pause_title)
                negativeButton(R.string.dialog_resume) {
                    // id of the auto-pause notification
                    notificationManagerWrapper.cancel(4137)
                    // Runs after the notification is cancelled; neither call depends on the
                    // other's result.
                    playerController.play()
                }
                positiveButton(R.string.dialog_close)
                cancelable(true)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
