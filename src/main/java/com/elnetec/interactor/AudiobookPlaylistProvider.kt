/*
 * Builds the playback Playlist for one audiobook. It zips the app config, the audiobook, the media
 * container in use and the license info through PlaylistInputsCombiner, then rejects the request
 * when the license check fails. Next it turns the container into playlist items and chapter
 * markers, choosing the builders by the container's subtype. Finally it places the resume point
 * from the stored play progress with ChapterFinder. Item and marker builders both chain each
 * entry's start to the overallEndTimeInMs of the entry just added, so list order drives every
 * start time.
 */
package com.elnetec.interactor

import com.elnetec.bundle.authorsLabel
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.memory.entity.AudioFiles
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.Dash
import com.elnetec.data.memory.entity.Marker
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.data.memory.entity.Tracks
import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.domain.error.exception.AudiobookOnlineValidationRequiredException
import com.elnetec.domain.feature.playback.chapter.ChapterFinder
import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.playlist.PlaylistItem
import com.elnetec.app.factory.pairs.LicenseChecker
import com.elnetec.source.notification.type.CachePolicy
import io.reactivex.Single

class AudiobookPlaylistProvider(private val getAppConfigInteractor: AppConfigLoader,
                                private val getAudiobookInteractor: AudiobookListQuery,
                                private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter,
                                private val getUsedMediaContainerInteractor: GetUsedMediaContainerInteractor,
                                private val playProgressStore: PlayProgressStore,
                                private val progressCalculator: ChapterFinder,
                                private val offlineModeLicenseValidator: LicenseChecker) : PlaybackQuery2 {
    /**
     * Adds nothing here and hands the batch to the interface's own executeAll; per-item work
     * happens in execute.
     */
    override fun executeAll(params: List<CreatePlaylistParam>): Single<List<Playlist>> {
        return super.executeAll(params)
    }

    /**
     * forceRefreshMedia only changes the cache policy used to fetch the media container; the other
     * three inputs are loaded the same way either way.
     */
    override fun execute(param: CreatePlaylistParam): Single<Playlist> {
        return loadPlaylist(param.audiobookId, param.forceRefreshMedia)
    }

    private fun loadPlaylist(audiobookId: String, forceRefresh: Boolean): Single<Playlist> {
        // zip emits only after all four Singles succeed, and an error from any one of them fails
        // the whole playlist request.
        return Single.zip(getAppConfigInteractor.get(),
                getAudiobookInteractor.get(audiobookId),
                getUsedMediaContainerInteractor.get(audiobookId, if (forceRefresh) CachePolicy.FORCE_NETWORK else CachePolicy.CACHE_OR_NETWORK),
                getAudiobookLicenseInfoInteractor.get(audiobookId),
                PlaylistInputsCombiner).map {
            (appConfig, audiobook, container, licenseInfo) ->
            if (!offlineModeLicenseValidator.isLicenseValid(appConfig, licenseInfo)) {
                // Throwing inside map turns into an error of the returned Single, so no items,
                // markers or progress are built for an invalid license.
                throw AudiobookOnlineValidationRequiredException()
            }
            val isFullVersion = licenseInfo.audiobookUsedLicenseType.isFullLicense()
            // May be null when nothing was stored; buildPlaylist then resumes from overall
            // progress 0.
            val lastProgress = playProgressStore.get(audiobookId)
            val items = playlistItemsFor(audiobookId, container)
            val markers = markersFor(container, isFullVersion)
            val mediaContainerId = container.mediaContainerId.description
            buildPlaylist(audiobook, items, mediaContainerId, markers, container.sampleDurationInMs, isFullVersion, container.introStopsAtInMs, container.outroStartsAtInMs, lastProgress)
        }
    }

    /**
     * Any MediaContainer subtype other than the three handled ones throws, which surfaces as an
     * error of the Single.
     */
    private fun playlistItemsFor(audiobookId: String, container: MediaContainer): List<PlaylistItem> {
        return when (container) {
            is Tracks -> trackPlaylistItems(audiobookId, container)
            is Dash -> dashPlaylistItems(audiobookId, container)
            is AudioFiles -> audioFilePlaylistItems(audiobookId, container)
            else -> throw IllegalStateException("Unrecognized MediaContainer $container")
        }
    }

    private fun trackPlaylistItems(audiobookId: String, tracks: Tracks): List<PlaylistItem> {
        val items = arrayListOf<PlaylistItem>()
        // The `!!` makes a Tracks with null items fail with a NullPointerException, whereas
        // trackMarkers tolerates null items and returns no markers.
        tracks.items!!.forEachIndexed { index, track ->
            items.add(PlaylistItem(
                    index,
                    TrackId(audiobookId, track.id).uri,
                    track.durationInMs.toInt(),
                    if (index == 0) 0 else items[index - 1].overallEndTimeInMs))
        }
        return items
    }

    private fun dashPlaylistItems(audiobookId: String, dash: Dash): List<PlaylistItem> {
        val items = arrayListOf<PlaylistItem>()
        // A Dash container becomes exactly one item at index 0 that starts at 0 and spans the
        // declared duration; its chapters appear only as markers.
        items.add(PlaylistItem(0,
                DashId(audiobookId, dash.id).uri,
                dash.declaredDurationInMs.toInt(),
                0))
        return items
    }

    private fun audioFilePlaylistItems(audiobookId: String, files: AudioFiles): List<PlaylistItem> {
        val playlistItems = arrayListOf<PlaylistItem>()
        // Item index, the file's position in items and the lookup playlistItems[index - 1] all
        // line up because items are appended in iteration order.
        files.items!!.forEachIndexed { index, audioFile ->
            val overallStartTime = if (index == 0) 0 else playlistItems[index - 1].overallEndTimeInMs
            playlistItems.add(PlaylistItem(
                    index,
                    AudioFileId(audiobookId, files.id, audioFile.id).uri,
                    audioFile.durationInMs.toInt(),
                    overallStartTime))
        }
        return playlistItems
    }

    /**
     * Unknown subtypes throw IllegalStateException through error(), matching playlistItemsFor.
     */
    private fun markersFor(container: MediaContainer, fullLicense: Boolean): List<Marker> {
        return when (container) {
            is Tracks -> trackMarkers(container, fullLicense)
            is Dash -> dashMarkers(container, fullLicense)
            is AudioFiles -> audioFileMarkers(container, fullLicense)
            else -> error("Unrecognized MediaContainer $container")
        }
    }

    // A marker is available when it starts inside the sample or the license is full
    private fun trackMarkers(tracks: Tracks, fullLicense: Boolean): List<Marker> {
        val markers = arrayListOf<Marker>()
        tracks.items?.forEachIndexed { index, track ->
            val overallStartTime = if (index == 0) 0 else markers[index - 1].overallEndTimeInMs
            // The sample test is strict: with sampleDurationInMs 300000, a marker starting at
            // 299999 is available and one starting at 300000 is not unless the license is full.
            markers.add(Marker(
                    index,
                    track.title,
                    track.durationInMs.toInt(),
                    overallStartTime,
                    overallStartTime < tracks.sampleDurationInMs || fullLicense))
        }
        return markers
    }

    private fun dashMarkers(dash: Dash, fullLicense: Boolean): List<Marker> {
        val markers = arrayListOf<Marker>()
        // Markers come from tocItems, not from the single Dash item, so one playlist item can
        // carry many markers.
        dash.tocItems.forEachIndexed { index, item ->
            val overallStartTimeInMs = if (index == 0) 0 else markers[index - 1].overallEndTimeInMs
            markers.add(Marker(
                    index,
                    item.title,
                    item.durationInMs.toInt(),
                    overallStartTimeInMs,
                    overallStartTimeInMs < dash.sampleDurationInMs || fullLicense))
        }
        return markers
    }

    private fun audioFileMarkers(audioFiles: AudioFiles, fullLicense: Boolean): List<Marker> {
        val markers = arrayListOf<Marker>()
        // Markers follow tocItems rather than the audio files, so marker and item counts need not
        // match.
        audioFiles.tocItems.forEachIndexed { index, item ->
            val overallStartTimeInMs = if (index == 0) 0 else markers[index - 1].overallEndTimeInMs
            markers.add(Marker(
                    index,
                    item.title,
                    item.durationInMs.toInt(),
                    overallStartTimeInMs,
                    overallStartTimeInMs < audioFiles.sampleDurationInMs || fullLicense))
        }
        return markers
    }

    private fun buildPlaylist(audiobook: Audiobook, items: List<PlaylistItem>, mediaContainerId: String, markers: List<Marker>, sampleDurationInMs: Int, fullLicense: Boolean, introStopsAtInMs: Int?, outroStartsAtInMs: Int?, lastProgress: PlayProgress?): Playlist {
        // The resume point is located against playlist item durations, not markers, so
        // chapterIndex refers to an item; with no stored progress the overall position passed is
        // 0.
        val (chapterIndex, chapterProgressInMs) = progressCalculator.findChapter(items.map { it.durationInMs }, lastProgress?.overallProgressInMs
                ?: 0)
        // isReducedToOutdatedItems is always false on this path.
        return Playlist(
                audiobook.id,
                items,
                mediaContainerId,
                markers,
                audiobook.authorsLabel(),
                audiobook.name,
                chapterIndex,
                chapterProgressInMs,
                coverImgUrl = audiobook.imageUrl,
                sampleDurationInMs = sampleDurationInMs,
                isFullLicense = fullLicense,
                isReducedToOutdatedItems = false,
                introStopsAtMs = introStopsAtInMs,
                outroStartsAtMs = outroStartsAtInMs,
                alert = audiobook.alert
        )
    }
}
