/*
 * Read-only queries over the download index: single lookups keyed by media URI, and lists of
 * downloads or their request ids filtered by state.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.Download

interface DownloadIndexReader {
    fun getCompletedDownload(mediaUri: String): Download?
    fun getStoppedIds(): List<String>
    fun getFailedDownloads(): List<Download>
    fun getIncompleteIds(): List<String>
    fun getAllDownloads(): List<Download>
    fun getAllIds(): List<String>
    fun getIncompleteDownloads(): List<Download>
    fun getDownload(mediaUri: String): Download?
}
