/*
 * Gives ExoPlayer's downloader factory a type of this module's own, with no added members.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.DownloaderFactory

interface ExoDownloaderFactory : DownloaderFactory
