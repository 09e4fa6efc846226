/*
 * Pushes locally changed favourites, play progress, bookmarks and legacy played times to the
 * server, then updates the local stores to match. sync() runs the four groups one after another
 * with andThen. Within a group, each item's request is merged with the others and subscribed
 * together on the schedulers from applySchedulers. A record is marked synced or deleted only in
 * doOnComplete, so items that fail stay unsynced for a later call; an error in one item ends its
 * group's merge and skips the groups after it.
 */
package com.elnetec.di.sync

import android.annotation.SuppressLint
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.data.memory.entity.Favourite
import com.elnetec.data.memory.entity.LegacyPlayedTime
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.data.memory.entity.PlaybackTime
import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.cache.store.FavouriteDao
import com.elnetec.cache.store.LegacyPlayedTimeStore
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.cache.store.PlaybackTimeDao
import com.elnetec.cache.store2.Syncable
import com.elnetec.network.api.ContentRepository
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.bundle.asCompletableError
import com.elnetec.bundle.subscribeWithLogs as subscribeCompletableWithLogs
import io.reactivex.Completable
import io.reactivex.rxkotlin.merge

class UserDataSynchronizerImpl(
    private val schedulersProvider: NotificationEvents,
    private val userManager: UserSession,
    private val mainApiService: ContentRepository,
    private val favouriteStore: FavouriteDao,
    private val playProgressStore: PlayProgressStore,
    private val legacyPlayedTimeStore: LegacyPlayedTimeStore,
    private val playbackTimesStore: PlaybackTimeDao
) : UserDataSynchronizer {

    /**
     * Set before subscribing and cleared in both the success and error callbacks of sync().
     * Calling syncFavourites directly does not touch it.
     */
    @Volatile
    private var syncing = false

    /**
     * Returns an already-failed Completable, so an item in an unexpected sync state fails the
     * merge it belongs to.
     */
    private fun unsupportedSync(syncable: Syncable) =
        IllegalArgumentException("Can't synchronize ${syncable::class.java} with ${syncable.syncState}")
            .asCompletableError()

    @SuppressLint("CheckResult")
    override fun sync() {
        if (syncing) {
            if (timber.log.Timber.forest().size > 0) {
                timber.log.Timber.d("Already syncing, ignoring request")
            }
            return
        }

        // Without a user nothing is sent, and the flag stays false.
        if (!userManager.hasUser()) {
            if (timber.log.Timber.forest().size > 0) {
                timber.log.Timber.d("User not logged in, ignoring request")
            }
            return
        }

        syncing = true
        syncAll()
            .applySchedulersCompletable(schedulersProvider)
            .subscribeCompletableWithLogs({ syncing = false }, { syncing = false })
    }

    private fun syncAll(): Completable {
        // Each group reads its store's unsynced list here, when syncAll is called, so records
        // changed after this point are sent only by the next sync.
        val syncUserFavourites = syncFavourites()

        val syncUserPlayProgress = syncPlayProgresses()

        val syncUserBookmarks = syncPlaybackTimes()

        val syncUserPlayedTimes = syncLegacyPlayedTimes()

        return syncUserFavourites.andThen(syncUserPlayProgress).andThen(syncUserBookmarks).andThen(syncUserPlayedTimes)
    }

    override fun syncFavourites(): Completable =
        favouriteStore.unsynced.sortedBy { it.createdAt }
            .map { favourite ->
                syncFavourite(favourite)
                    .applySchedulersCompletable(schedulersProvider)
            }
            .let { Completable.merge(it) }

    /**
     * Added favourites are stored as synced only after the server accepts them. Removed ones are
     * deleted locally only after the server removal succeeds.
     */
    fun syncFavourite(unsynced: Favourite): Completable {
        return when (unsynced.syncState) {
            SyncState.UNSYNCED_UPDATED -> mainApiService.addToFavourites(unsynced.productId)
                .doOnComplete { favouriteStore.putSynced(unsynced.productId, unsynced) }

            SyncState.UNSYNCED_REMOVED -> mainApiService.removeFromFavourites(unsynced.productId)
                .doOnComplete { favouriteStore.delete(unsynced.productId) }

            else -> unsupportedSync(unsynced)
        }
    }

    /**
     * On success, the local record keyed by audiobookId and startedAtInS is deleted. On an HTTP
     * 422 it is stored as synced so it is not resent, but the error still reaches the merge.
     */
    fun syncLegacyPlayedTime(unsynced: LegacyPlayedTime): Completable {
        return when (unsynced.syncState) {
            SyncState.UNSYNCED_UPDATED -> mainApiService.reportPlayback(unsynced.audiobookId, unsynced.startedAtInS, unsynced.stoppedAtInS, unsynced.tracksVersion)
                .doOnComplete { legacyPlayedTimeStore.delete(unsynced.audiobookId to unsynced.startedAtInS) }
                .doOnError { if (it is RetrofitException && it.hasStatusCode(422)) legacyPlayedTimeStore.putSynced(unsynced.audiobookId to unsynced.startedAtInS, unsynced) }

            else -> unsupportedSync(unsynced)
        }
    }

    /**
     * Progress is kept locally and marked synced rather than deleted, unlike bookmarks and played
     * times.
     */
    fun syncPlayProgress(unsynced: PlayProgress): Completable {
        return when (unsynced.syncState) {
            SyncState.UNSYNCED_UPDATED -> mainApiService.setPlaybackProgress(unsynced.audiobookId, unsynced.overallProgressInMs).doOnComplete { playProgressStore.putSynced(unsynced.audiobookId, unsynced) }
            else -> unsupportedSync(unsynced)
        }
    }

    /**
     * Uses the same delete-on-success and keep-as-synced-on-422 handling as syncLegacyPlayedTime,
     * and sends mediaVersion.
     */
    fun syncPlaybackTime(unsynced: PlaybackTime): Completable {
        return when (unsynced.syncState) {
            SyncState.UNSYNCED_UPDATED -> mainApiService.addBookmark(unsynced.audiobookId, unsynced.startedAtInS, unsynced.stoppedAtInS, unsynced.mediaVersion)
                .doOnComplete { playbackTimesStore.delete(unsynced.audiobookId to unsynced.startedAtInS) }
                .doOnError { if (it is RetrofitException && it.hasStatusCode(422)) playbackTimesStore.putSynced(unsynced.audiobookId to unsynced.startedAtInS, unsynced) }
            else -> unsupportedSync(unsynced)
        }
    }

    /**
     * Unfinished entries are skipped and stay unsynced in the store for a later call.
     */
    fun syncLegacyPlayedTimes(): Completable =
        legacyPlayedTimeStore.unsynced
            .filter { !it.isUnfinished }
            .map { legacyPlayedTime ->
                syncLegacyPlayedTime(legacyPlayedTime)
                    .applySchedulersCompletable(schedulersProvider)
            }
            .let { Completable.merge(it) }

    /**
     * Unlike the other groups, every unsynced progress is sent, with no filtering or sorting.
     */
    fun syncPlayProgresses(): Completable =
        playProgressStore.unsynced
            .map { playProgress -> syncPlayProgress(playProgress).applySchedulersCompletable(schedulersProvider) }
            .let { Completable.merge(it) }

    fun syncPlaybackTimes(): Completable =
        playbackTimesStore.unsynced
            .filter { !it.isUnfinished }
            .map { bookmark -> syncPlaybackTime(bookmark).applySchedulersCompletable(schedulersProvider) }
            .let { Completable.merge(it) }
}
