/*
 * Decides whether the media container in use is outdated against freshly fetched media. It then
 * classifies an outdated case by whether files are downloaded and whether the current position
 * falls in one. The four lookups run in sequence through flatMap, with each step carrying earlier
 * results forward in a Pair, Triple, then Quad.
 */
package com.elnetec.interactor

import com.elnetec.download.info.MediaInfo
import com.elnetec.interactor.MediaSyncState.MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_FILE
import com.elnetec.interactor.MediaSyncState.MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_STREAM
import com.elnetec.interactor.MediaSyncState.MEDIA_OUTDATED_AND_FILES_NOT_DOWNLOADED
import com.elnetec.interactor.MediaSyncState.MEDIA_UP_TO_DATE
import com.elnetec.data.memory.entity.AudioFiles
import com.elnetec.data.memory.entity.Dash
import com.elnetec.data.memory.entity.Tracks
import com.elnetec.domain.feature.playback.chapter.ChapterFinder
import com.elnetec.util.Quad
import com.elnetec.util.orNull
import io.reactivex.Single

class MediaStatusProvider(private val getAudiobookMediaInfosInteractor: ItemsUseCase,
                          private val getUsedMediaContainerInteractor: GetUsedMediaContainerInteractor,
                          private val getMediaInteractor: MediaInteractor,
                          private val getPlayProgressInteractor: PlayProgressQuery,
                          private val progressCalculator: ChapterFinder) : MediaInfoBatchQuery {
    override fun executeAll(params: List<GetMediaOutdateStateParam>): Single<List<MediaOutdateStateResult>> {
        return super.executeAll(params)
    }

    override fun execute(param: GetMediaOutdateStateParam): Single<MediaOutdateStateResult> {
        // The cached container is fetched first because its id is passed to the fresh media
        // request; any failing step fails the whole result.
        return getUsedMediaContainerInteractor.get(param.audiobookId)
            .flatMap { cachedContainer ->
                getMediaInteractor.get(param.audiobookId, true, cachedContainer.mediaContainerId)
                    .map { freshMedia -> Pair(cachedContainer, freshMedia) }
            }
            .flatMap { (container, media) ->
                getAudiobookMediaInfosInteractor.getAudiobookDetails(param.audiobookId)
                    .map { Triple(container, media, it.values.toList()) }
            }
            .flatMap { (container, media, infos) ->
                getPlayProgressInteractor.get(param.audiobookId)
                    .map { Quad(container, media, infos, it) }
            }
            .map { (container, media, infos, progressOptional) ->
                val progress = progressOptional.orNull()
                // Missing progress counts as position 0, and that 0 is also what the result
                // reports.
                val lastProgress = progress?.overallProgressInMs ?: 0
                var state = MEDIA_UP_TO_DATE
                val containerVersion = container.mediaContainerId.description
                // Tracks and AudioFiles are both compared with the id under media.audioFiles; an
                // unrecognized container yields null, so it reads as outdated unless its own
                // version is null too.
                val cachedVersion = when (container) {
                    is Dash -> media.dash?.mediaContainerId?.description
                    is Tracks -> media.audioFiles?.mediaContainerId?.description
                    is AudioFiles -> media.audioFiles?.mediaContainerId?.description
                    else -> null
                }
                // Outdated media: the state depends on whether the current progress lies in a downloaded file
                if (containerVersion != cachedVersion) {
                    val downloadedMedia = infos.filter(MediaInfo::isDownloaded)
                    if (downloadedMedia.isNotEmpty()) {
                        // The item index found from container durations is used directly on infos,
                        // so infos must hold one entry per container item, in the same order.
                        val (chapterIndex, _) = progressCalculator.findChapter(container.itemsDurationsInMs, lastProgress)
                        state = if (infos[chapterIndex].isDownloaded) {
                            MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_FILE
                        } else {
                            MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_STREAM
                        }
                    } else {
                        state = MEDIA_OUTDATED_AND_FILES_NOT_DOWNLOADED
                    }
                }
                MediaOutdateStateResult(param.audiobookId, state, infos, lastProgress)
            }
    }
}
