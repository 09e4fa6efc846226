/*
 * Resolves what to fetch: a URL source for a DASH id, an expiring URL for an audio file at a
 * forced quality, or a track's offline media, each delivered asynchronously as a Single.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import io.reactivex.Single

interface DownloadSourceProvider {
    fun getUrlSource(dashId: DashId, forceRefresh: Boolean): Single<UrlSource>
    fun getExpirableUrlSource(audioFileId: AudioFileId, forcedQuality: ResolveType): Single<ExpirableUrlSource>
    fun getOfflineDownload(trackId: TrackId, forcedQuality: ResolveType): Single<TrackMedia>
}
