/*
 * Adapts the nonExpiredAttachments extension into an RxJava Function, so a stream of Audiobook
 * values can be turned into attachment lists with map(AudiobookAttachmentsMapper).
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Attachment
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.bundle.nonExpiredAttachments
import io.reactivex.functions.Function

object AudiobookAttachmentsMapper : Function<Audiobook, List<Attachment>> {
    override fun apply(it: Audiobook): List<Attachment> = it.nonExpiredAttachments()
}
