/*
 * Loads one audiobook and turns it into the attachments screen model. The audiobook query runs
 * with the caller's forceUpdate flag, and a stateless mapper keeps only the attachments that
 * nonExpiredAttachments returns. The result goes through bindLce, which drives the view's loading,
 * content and error states.
 */
package com.elnetec.ui.screen.attachments

import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.get as getAudiobook
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.lce.presenter.LcePresenter
import com.elnetec.bundle.nonExpiredAttachments
import io.reactivex.functions.Function

class AttachmentsPresenter(sp: NotificationEvents,
                           private val getAudiobookInteractor: AudiobookListQuery)
    : LcePresenter<com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<AttachmentsPresModel>, AttachmentsPresModel>(sp) {

    fun loadAttachments(forceUpdate: Boolean, audiobookId: String) {
        // forceUpdate is passed both to the query and to bindLce, so one flag decides the fetch
        // and the pull-to-refresh display.
        val attachmentsSingle = getAudiobookInteractor.getAudiobook(audiobookId, forceUpdate)
                .map(AudiobookToAttachmentsMapper)

        bindLce(applySingleSchedulers(attachmentsSingle), forceUpdate)
    }

    /**
     * A singleton object, which works because the mapper keeps no state and can be shared by every
     * load.
     */
    private object AudiobookToAttachmentsMapper : Function<Audiobook, AttachmentsPresModel> {
        override fun apply(audiobook: Audiobook): AttachmentsPresModel {

            return AttachmentsPresModel(
                    audiobook.nonExpiredAttachments()
            )
        }
    }
}
