/*
 * Exposes the attachment presenter and attachView, which wires up an attachment item view.
 */
package com.elnetec.presentation.screen.player.attachment

interface AttachmentComponent {

    fun attachView(view: AttachmentItemView)

    val presenter: AttachmentPresenter
}
