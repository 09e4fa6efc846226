package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.TrackId

/**
 * Resolves where audio comes from: a manifest for DASH ids, an expirable URL for audio files,
 * offline media for tracks.
 */
interface DownloadSourceProvider {
    fun getUrlSource(dashId: DashId, forceRefresh: Boolean): j.b.q_2<UrlSource>
    fun getExpirableUrlSource(audioFileId: AudioFileId, forcedQuality: ResolveType): j.b.q_2<ExpirableUrlSource>
    fun getOfflineDownload(trackId: TrackId, forcedQuality: ResolveType): j.b.q_2<TrackMedia>
}
