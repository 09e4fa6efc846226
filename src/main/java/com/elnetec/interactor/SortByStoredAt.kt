/*
 * Sorts downloaded media by storedAt, newest first, for use as an Rx map step.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.DownloadedMedia
import io.reactivex.functions.Function

object SortByStoredAt : Function<List<DownloadedMedia>, List<DownloadedMedia>> {

    override fun apply(downloadedMedias: List<DownloadedMedia>): List<DownloadedMedia> {
        return downloadedMedias.sortedWith(StoredAtComparator())
    }

    class StoredAtComparator : Comparator<DownloadedMedia> {
        override fun compare(o1: DownloadedMedia, o2: DownloadedMedia): Int {
            // The swapped arguments make the order descending, so storedAt 5 sorts before 3.
            // sortedWith is stable, so ties keep their input order.
            return compareValues(o2.storedAt, o1.storedAt)
        }
    }
}
