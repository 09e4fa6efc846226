package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.elnetec.App
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.PlaybackControlSource
import com.elnetec.interactor.DeleteMediaCommand
import com.elnetec.core.interactor.deleteAudiobook
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.util.ext.executeCompletable
import com.elnetec.util.ext.getRequiredActivity
import g.a.a.d
import kotlinx.android.parcel.Parcelize

class DisableOfflineDialog : BaseDialogFragment<DisableOfflineDialog.Args>() {

    companion object {
        val TAG: String = DisableOfflineDialog::class.java.simpleName
    }

    lateinit var deleteAudiobooksMediaInteractor: DeleteMediaCommand
    lateinit var schedulersProvider: NotificationEvents


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection comes first because the confirm lambda reads deleteAudiobooksMediaInteractor
        // and schedulersProvider.
        App.component().inject(this)
        // sizeText only appears if the resource string holds a format specifier. For example, a
        // pattern "Free %s?" with "120 MB" gives "Free 120 MB?".
        val content = String.format(
            getString(R.string.dialog_confirm_disabling_available_offline_content),
            argument.sizeText
        )
        val dialog = d(getRequiredActivity())
        dialog.k(content = content)
        // argument is read again on click. It is the same Args that built the message, so the
        // audiobook deleted matches the size shown.
        dialog.q(R.string.dialog_confirm) {
            deleteAudiobook(deleteAudiobooksMediaInteractor, argument.audiobookId, argument.source)
                .executeCompletable(schedulersProvider)
        }
        dialog.m(R.string.dialog_cancel)
        dialog.a(true)
        return dialog
    }

    /**
     * Parameters used in initialization.
     */
    @Parcelize
    data class Args(
        val audiobookId: String,
        val sizeText: String,
        val source: PlaybackControlSource

    ) : Parcelable
}
