/*
 * Supplies a newly built ExoPlayer DownloadManager to callers that need one.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.DownloadManager

interface DownloadManagerProvider {
    fun createDownloadManager(): DownloadManager
}
