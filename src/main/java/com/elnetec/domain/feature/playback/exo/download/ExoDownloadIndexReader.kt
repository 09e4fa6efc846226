/*
 * Answers DownloadIndexReader queries straight from ExoPlayer's DownloadIndex with no caching, so
 * every call reads the index again. Single lookups go through getDownloadIfState and list queries
 * through getDownloadsByState; the id variants map each Download to its request id.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadIndex

class ExoDownloadIndexReader(
    private val downloadIndex: DownloadIndex
) : DownloadIndexReader {
    /**
     * Returns null both when the URI has no download and when its download is in another state; a
     * null state skips the filter.
     */
    private fun getDownloadIfState(mediaUri: String, state: Int?): Download? {
        return downloadIndex.getDownload(mediaUri)?.takeIf {
            state == null || it.state == state
        }
    }

    private fun getDownloadsByState(vararg states: Int): List<Download> {
        val downloadCursor = downloadIndex.getDownloads(*states)
        // use closes the cursor even if reading throws, so each call drains and releases its own
        // cursor.
        return downloadCursor.use {
            buildList {
                while (downloadCursor.moveToNext()) {
                    add(downloadCursor.download)
                }
            }
        }
    }

    override fun getCompletedDownload(mediaUri: String): Download? {
        return getDownloadIfState(mediaUri, Download.STATE_COMPLETED)
    }

    override fun getStoppedIds(): List<String> {
        return getStoppedDownloads().map { it.request.id }
    }

    override fun getFailedDownloads(): List<Download> {
        return getDownloadsByState(Download.STATE_FAILED)
    }

    override fun getIncompleteIds(): List<String> {
        return getIncompleteDownloads().map { it.request.id }
    }

    override fun getAllDownloads(): List<Download> {
        // Passing no states makes the index return downloads in every state.
        return getDownloadsByState()
    }

    override fun getAllIds(): List<String> {
        return getAllDownloads().map { it.request.id }
    }

    override fun getIncompleteDownloads(): List<Download> {
        // Failed downloads count as incomplete, so they appear here and in getFailedDownloads;
        // stopped and completed ones are left out.
        return getDownloadsByState(
            Download.STATE_QUEUED,
            Download.STATE_DOWNLOADING,
            Download.STATE_FAILED,
            Download.STATE_RESTARTING
        )
    }

    override fun getDownload(mediaUri: String): Download? {
        return getDownloadIfState(mediaUri, null)
    }

    fun getStoppedDownloads(): List<Download> {
        return getDownloadsByState(Download.STATE_STOPPED)
    }
}
