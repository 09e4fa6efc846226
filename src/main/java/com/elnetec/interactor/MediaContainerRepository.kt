/*
 * Resolves which MediaContainer to play for an audiobook under a cache policy. Cache reads look in
 * the tracks store first, then the media store. Network reads fetch Media through the media
 * interactor. Both the stored-Media path and the network path go through
 * getMediaContainerFromMedia. It prefers the container type already downloaded for the book, then
 * DASH when DRM is enabled, then plain audio files.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.CachePolicy
import com.elnetec.data.memory.entity.Media
import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.cache.store.MediaStore
import com.elnetec.cache.store.TracksStore
import com.elnetec.util.Optional
import com.elnetec.bundle.switchToNonOptionalIfNotPresent
import com.elnetec.bundle.toMediaId
import com.elnetec.util.Optional.Companion.ofNullable
import io.reactivex.Single
import timber.log.Timber

internal class MediaContainerRepository(
  private val downloadedMediaStore: DownloadedMediaDao,
  private val tracksStore: TracksStore,
  private val mediaStore: MediaStore,
  private val getMediaInteractor: MediaInteractor,
  private val appPrefs: PlayerSettings
) : GetUsedMediaContainerInteractor {

  override fun execute(param: GetUsedMediaContainerParam): Single<MediaContainer> {
    val audiobookId = param.audiobookId
    return when (param.cacheControl) {
      // On a cache miss, the network Single used here does not force a refresh, unlike
      // FORCE_NETWORK.
      CachePolicy.CACHE_OR_NETWORK -> getFromCache(audiobookId).switchToNonOptionalIfNotPresent(getFromNetwork(audiobookId, false))
      // A cache miss here becomes an error instead of a network call.
      CachePolicy.FORCE_CACHE -> getFromCache(audiobookId).map(CachedContainerUnwrapper)
      CachePolicy.FORCE_NETWORK -> getFromNetwork(param.audiobookId, true)
    }
  }

  private fun getFromCache(audiobookId: String): Single<Optional<MediaContainer>> =
    Single.fromCallable<Optional<MediaContainer>> {
      // Stored tracks win over stored Media and are returned as is, with no download or DRM check.
      val tracks = tracksStore.get(audiobookId)
      when {
        tracks != null -> ofNullable(tracks)
        else -> {
          val media = mediaStore.get(audiobookId)
          when {
            media != null -> ofNullable(getMediaContainerFromMedia(audiobookId, media))
            else -> Optional.empty()
          }
        }
      }
    }

  private fun getFromNetwork(audiobookId: String, forceRefresh: Boolean): Single<MediaContainer> {
    return getMediaInteractor.get(audiobookId, forceRefresh)
      .map { media -> getMediaContainerFromMedia(audiobookId, media) }
  }

  private fun getMediaContainerFromMedia(audiobookId: String, media: Media): MediaContainer {
    // Takes the first downloaded entry whose URI maps to this audiobook, and its id type selects
    // the matching container. Example: a downloaded DashId for the book returns media.dash even
    // with DRM off. The !! throws if Media lacks that container.
    val mediaContainerWithDownloadedMedia: MediaContainer? = downloadedMediaStore.getAll().filter {
      it.mediaUri.toMediaId().audiobookId == audiobookId
    }.firstOrNull()?.mediaUri?.toMediaId().run {
      when (this) {
        is AudioFileId -> media.audioFiles!!
        is DashId -> media.dash!!
        else -> null
      }
    }
    // The check on planted trees skips building the log string when no Timber tree is installed.
    if (Timber.forest().size > 0) {
      Timber.v("getMediaContainerFromMedia [mediaContainerWithDownloadedMedia $mediaContainerWithDownloadedMedia]")
    }
    // With no download, DASH is chosen only when it is present and DRM is enabled. Otherwise audio
    // files are used, and a Media with neither throws.
    return mediaContainerWithDownloadedMedia
      ?: when {
        media.dash != null && appPrefs.isDrmEnabled() -> media.dash!!
        media.audioFiles != null -> media.audioFiles!!
        else -> error("Media $media did not provide any recognized MediaContainer")
      }
  }
}
