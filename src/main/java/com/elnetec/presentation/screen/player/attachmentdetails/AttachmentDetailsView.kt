/*
 * Mosby LCE view over AttachmentData with a separate, nullable progress setter.
 */
package com.elnetec.presentation.screen.player.attachmentdetails

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

interface AttachmentDetailsView : MvpLceView<AttachmentData> {

    fun setProgress(progress: IntRange?)
}
