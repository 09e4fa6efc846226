/*
 * Immutable model holding the attachments list shown by the attachments screen.
 */
package com.elnetec.ui.screen.attachments

import com.elnetec.data.memory.entity.Attachment

data class AttachmentsPresModel(val attachments: List<Attachment>)
