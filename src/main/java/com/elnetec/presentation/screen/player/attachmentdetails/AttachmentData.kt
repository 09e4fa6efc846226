/*
 * Pairs a loaded attachment with its auto-close flag for display.
 */
package com.elnetec.presentation.screen.player.attachmentdetails

import com.elnetec.data.memory.entity.Attachment

class AttachmentData(val autoClose: Boolean, val attachment: Attachment)
