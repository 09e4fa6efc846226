/*
 * Deletes the media of one audiobook listed in its used media container, then removes that
 * audiobook from two id sets kept in SessionSettings. execute resolves the container, maps the
 * audiobook's media ids to DeleteMediaParam by uri, and runs the batch delete. The sets are
 * updated only when that delete completes.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.PlaybackControlSource
import com.elnetec.analytics.AppTracker
import com.elnetec.data.analytics.SessionSettings
import io.reactivex.Completable

class MediaContainerCacheCleaner(
    private val getUsedMediaContainerInteractor: GetUsedMediaContainerInteractor,
    private val cachePrefs: SessionSettings,
    private val deleteMediaInteractor: MediaRemover,
    private val appTracker: AppTracker
) : DeleteMediaCommand {

    override fun execute(param: DeleteAudiobooksMediaParam): Completable =
        getUsedMediaContainerInteractor.get(param.audiobookId)
            .flatMapCompletable {
                deleteMediaInteractor.create(
                    it.getMediaIds(param.audiobookId)
                        .map { it.uri }.map { DeleteMediaParam(it) }
                )
            }
            .doOnComplete {
                // Both updates run only after deletion succeeds, so on error the id stays in both
                // sets.
                unpinMediaPending(param.audiobookId)
                unpinMedia(param.audiobookId, param.source)
            }

    private fun unpinMedia(audiobookId: String, source: PlaybackControlSource?) {
        // The set is copied and written back by assignment instead of being mutated in place. A
        // tracking event is sent only if the id was present and a source was given.
        val blocked = HashSet(cachePrefs.blockedIds)
        if (blocked.contains(audiobookId)) {
            source?.let { appTracker.trackMediaDeleted(audiobookId, it) }
            blocked.remove(audiobookId)
            cachePrefs.blockedIds = blocked
        }
    }

    private fun unpinMediaPending(audiobookId: String) {
        // Removal is unconditional, so the set is written back even when the id was absent.
        val pending = HashSet(cachePrefs.favoriteIds)
        pending.remove(audiobookId)
        cachePrefs.favoriteIds = pending
    }
}
