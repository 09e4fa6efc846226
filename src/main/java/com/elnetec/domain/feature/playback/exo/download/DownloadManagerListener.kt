/*
 * Names the ExoPlayer download listener type that the download manager factory attaches.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.DownloadManager

interface DownloadManagerListener : DownloadManager.Listener
