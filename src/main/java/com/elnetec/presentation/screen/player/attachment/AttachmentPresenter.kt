/*
 * Presenter for attachment items that keeps no view state and only turns a tap into a call to open
 * the attachment dialog. The NotificationEvents dependency is passed straight to RxPresenter.
 */
package com.elnetec.presentation.screen.player.attachment

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.RxPresenter

class AttachmentPresenter constructor(
        sp: NotificationEvents,
        private val dialogNavigator: DialogView
) : RxPresenter<MvpView>(sp) {

    fun showAttachmentDialog(attachmentId: String, source: NotificationTarget) {
        dialogNavigator.openAttachmentFromSource(attachmentId, false, source)
    }
}
