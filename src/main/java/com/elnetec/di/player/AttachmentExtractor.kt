/*
 * Maps a current-attachment triple to its attachment, dropping the range and audiobook id.
 */
package com.elnetec.di.player

import com.elnetec.data.memory.entity.Attachment
import io.reactivex.functions.Function

internal object AttachmentExtractor : Function<Triple<Attachment, IntRange, String>, Attachment> {
    override fun apply(it: Triple<Attachment, IntRange, String>) = it.first
}
