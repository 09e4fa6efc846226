/*
 * Loads an attachment by id from attachmentStore and wraps it with the auto-close flag for the LCE
 * view. Two subscriptions start only after the data is shown, because both need the shown
 * attachment. One streams playback progress for this attachment to the view. The other hides the
 * dialog when the attachment is hidden, but only if auto-close was requested. Button navigation
 * opens the deeplink first and then hides the dialog.
 */
package com.elnetec.presentation.screen.player.attachmentdetails

import com.elnetec.cache.store.AttachmentDao
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.playback.attachment.AttachmentPlayback
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.LcePresenter
import com.elnetec.util.Optional
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalSingle
import com.elnetec.util.orNull as getOrNull

class AttachmentDetailsPresenter(
        sp: NotificationEvents,
        private val attachmentStore: AttachmentDao,
        private val attachmentsManager: AttachmentPlayback,
        private val deeplinkNavigator: DeeplinkNavigator,
        private val dialogNavigator: DialogView
) : LcePresenter<AttachmentDetailsView, AttachmentData>(sp) {

    fun closeDialog() {
        dialogNavigator.hideAttachmentDetails()
    }

    fun navigateToButtonUrl(buttonUrl: String) {
        // Navigation happens before the dialog is hidden.
        deeplinkNavigator.navigate(buttonUrl)
        dialogNavigator.hideAttachmentDetails()
    }

    fun loadAttachment(pullToRefresh: Boolean, attachmentId: String, autoClose: Boolean) {
        // The store's Optional result is unwrapped before it is mapped into AttachmentData.
        val single = attachmentStore.rxGet(attachmentId)
            .unwrapOptionalSingle()
            .map { attachment -> AttachmentData(autoClose, attachment) }
        bindLce(applySingleSchedulers(single), pullToRefresh)
    }

    override fun onDataShown(pullToRefresh: Boolean, data: AttachmentData) {
        super.onDataShown(pullToRefresh, data)

        // Progress of any other attachment is reported as empty
        val progressStream = attachmentsManager.currentAttachmentStream()
                .map {
                    // For example, if the current item has id "a" and this dialog shows "b", an
                    // empty Optional is emitted. The view then receives null progress.
                    when(data.attachment.id == it.getOrNull()?.first?.id) {
                        true -> it
                        false -> Optional.empty()
                    }
                }
        applyFlowableSchedulers(progressStream).bindFlowable(
                onNext = { tripleOptional ->
                    ifViewAttached { view -> view.setProgress(tripleOptional?.getOrNull()?.second) }
                },
                subId = "refresh_progress_sub_id")

        // Closes the dialog when the attachment gets hidden, only if auto close was requested
        val hideStream = attachmentsManager.observeAttachmentHidden(data.attachment.id)
                .filter { data.autoClose }
                .firstOrError()
        // firstOrError turns the hide stream into a Single that succeeds on the first hide signal
        // passing the filter. If the stream ends with no such signal, the Single errors instead.
        applySingleSchedulers(hideStream).bindSingle(onSuccess = {
                    dialogNavigator.hideAttachmentDetails()
                },
                subId = "discard_when_time_is_up_sub_id")
    }

}
