/*
 * Filter predicate that passes only attachments whose id equals the one given at construction.
 */
package com.elnetec.di.player

import com.elnetec.data.memory.entity.Attachment
import io.reactivex.functions.Predicate

internal class AttachmentIdMatcher(private val attachmentId: String) : Predicate<Attachment> {
    override fun test(it: Attachment) = it.id == attachmentId
}
