/*
 * Maps downloaded media to the audiobook ids decoded from each media URI, then drops duplicates.
 */
package com.elnetec.interactor

import com.elnetec.bundle.toMediaId
import com.elnetec.data.memory.entity.DownloadedMedia
import io.reactivex.functions.Function

object ToAudiobookIds : Function<List<DownloadedMedia>, List<String>> {

    override fun apply(downloadedMedias: List<DownloadedMedia>): List<String> {
        // distinct keeps each first occurrence, so [a, b, a] becomes [a, b] and the earlier order
        // survives.
        return downloadedMedias.map { downloadedMedia -> downloadedMedia.mediaUri.toMediaId().audiobookId }.distinct()
    }
}
