/*
 * Dagger-style component that supplies the attachment presenter and injects the dialog.
 */
package com.elnetec.presentation.screen.player.attachmentdetails

interface AttachmentDetailsComponent {

    fun getPresenter(): AttachmentDetailsPresenter

    fun inject(dialog: AttachmentDetailsDialog)
}
