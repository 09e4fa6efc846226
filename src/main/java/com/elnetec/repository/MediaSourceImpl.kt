/*
 * Supplies an audiobook's media from MediaStore, or from ContentRepository on a miss or a forced
 * refresh. A fetched result first passes through the transformer from georestrictionProxy. It is
 * then cached only if it matches the requested container. Its audio-files and dash parts are each
 * stored separately with fkMedia pointing back to the media, then the media itself is stored, and
 * only then does the UrlRelay emit the audiobook id. Media that do not match still reach the
 * caller; they just are not cached.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.AudioFilesStore
import com.elnetec.cache.store.DashDao
import com.elnetec.cache.store.MediaStore
import com.elnetec.data.memory.entity.Media
import com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper
import com.elnetec.domain.feature.playback.exoplayer.AudioFilesContainerId
import com.elnetec.domain.feature.playback.exoplayer.ContainerId
import com.elnetec.domain.feature.playback.exoplayer.DashContainerId
import com.elnetec.domain.feature.playback.exoplayer.TracksContainerId
import com.elnetec.network.api.ContentRepository
import com.elnetec.source.relay.RelayBase.UrlRelay
import io.reactivex.Maybe
import io.reactivex.Single

class MediaSourceImpl(
    private val mainApiService: ContentRepository,
    private val mediaStore: MediaStore,
    private val audioFilesStore: AudioFilesStore,
    private val dashStore: DashDao,
    private val mediaContainerDownloaded: UrlRelay,
    private val georestrictionProxy: AudiobookGeorestrictedErrorMapper
) : MediaSource2 {

    private fun getLocal(audiobookId: String): Maybe<Media> {
        return mediaStore.get(audiobookId).toMaybe()
    }

    private fun getRemote(audiobookId: String, containerId: ContainerId?): Single<Media> {
        return mainApiService.getMedia(audiobookId)
            .compose(georestrictionProxy.handleForAudiobook(audiobookId))
            .doOnSuccess { media ->

                // Store only when no container was requested or the fetched one matches it
                val storeIt = when (containerId) {
                    is DashContainerId -> media.dash?.id == containerId.description
                    is AudioFilesContainerId -> media.audioFiles?.id == containerId.description
                    is TracksContainerId -> media.audioFiles?.id == containerId.description
                    // The when has no else branch, so a new ContainerId subtype needs its own case
                    // here. TracksContainerId is checked against audioFiles, not dash. Example: a
                    // DashContainerId with description "a" against media whose dash is null
                    // compares null with "a", so nothing is stored.
                    null -> true
                }

                if (storeIt) {
                    media.audioFiles?.also { audioFiles ->
                        audioFiles.fkMedia = media
                        audioFilesStore.put(audioFiles.id, audioFiles)
                    }
                    media.dash?.also { dash ->
                        dash.fkMedia = media
                        dashStore.put(dash.id, dash)
                    }

                    mediaStore.put(audiobookId, media)
                    // Emitted only after all the stores are written, so listeners that react by
                    // reading them see the new media.
                    mediaContainerDownloaded.setValue(audiobookId)
                }
            }
    }

    override fun getMedia(audiobookId: String, forceRefresh: Boolean, containerId: ContainerId?): Single<Media> {
        return when {
            // The local path ignores containerId, so cached media are returned whatever container
            // is asked for.
            forceRefresh -> getRemote(audiobookId, containerId)
            else -> getLocal(audiobookId).switchIfEmpty(getRemote(audiobookId, containerId))
        }
    }
}
