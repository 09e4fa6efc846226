/*
 * Detects when an audiobook's media is out of date and drives the follow-up. checkForUpdates zips
 * the audiobook with its outdate-state result. If the result is not up to date, it stores it,
 * deletes media, stops matching playback with a notification and shows a dialog.
 * updateOutdatedMedia and handleOutdatedMedia later read that stored result, cancel the
 * notification and hand the rebuild to PlaylistUpdater, so they rely on an earlier check for the
 * same audiobook. forceUpdate ignores the stored state.
 */
package com.elnetec.di.media

import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.DeleteMediaParam
import com.elnetec.interactor.MediaInfoBatchQuery
import com.elnetec.interactor.MediaOutdateStateResult
import com.elnetec.interactor.MediaRemover
import com.elnetec.interactor.MediaSyncState
import com.elnetec.interactor.MediaSyncState.MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_FILE
import com.elnetec.interactor.MediaSyncState.MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_STREAM
import com.elnetec.interactor.MediaSyncState.MEDIA_OUTDATED_AND_FILES_NOT_DOWNLOADED
import com.elnetec.interactor.MediaSyncState.MEDIA_UP_TO_DATE
import com.elnetec.interactor.get as getAudiobook
import com.elnetec.interactor.get as getMediaOutdateState
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.notification.OutdatedNotificationFactory
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.domain.feature.playback.PlaybackController
import com.elnetec.ui.dialog.DialogView
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.subscriptions.DisposablesMap

class MediaOutdateChecker(
    private val schedulersProvider: SchedulersProvider,
    private val mediaUpdateManagerHelper: PlaylistUpdater,
    private val getMediaOutdateStateInteractor: MediaInfoBatchQuery,
    private val getAudiobookInteractor: AudiobookListQuery,
    private val dialogNavigator: DialogView,
    private val playbackManager: PlaybackController,
    private val playedPlaylist: PlaybackStateRelay,
    private val deleteMediaInteractor: MediaRemover,
    private val mediaOutdatedNotificationCreator: OutdatedNotificationFactory,
    private val notificationManagerWrapper: NotificationManagerWrapper
) : MediaOutdateHandler, DisposableBinder {

    /**
     * Holds the last result from checkForUpdates that was not up to date; it stays null until one
     * is found, and each later one overwrites it whatever its audiobook.
     */
    private var mediaOutdateState: MediaOutdateStateResult? = null

    override val disposablesMap: DisposablesMap<String, io.reactivex.disposables.Disposable> = DisposablesMap()

    override fun checkForUpdates(audiobookId: String) {

        val mediaOutdateStateSingle = getMediaOutdateStateInteractor.getMediaOutdateState(audiobookId)

        val audiobookSingle = getAudiobookInteractor.getAudiobook(audiobookId)

        // Single.zip emits only when both queries succeed; if either fails, CheckErrorLogger runs
        // and nothing is stored, deleted or shown.
        io.reactivex.Single.zip(audiobookSingle, mediaOutdateStateSingle, OutdateStateZipper).applySchedulersSingle(
            schedulersProvider).bindSingle(
            { (audiobook, mediaOutdateStateResult) ->
                if (mediaOutdateStateResult.state != MEDIA_UP_TO_DATE) {
                    setMediaOutdateState(mediaOutdateStateResult)

                    // Only media infos not marked as downloaded become delete params; an empty
                    // list is still passed to the remove call.
                    val deleteParams = mediaOutdateStateResult.mediaInfos.filter { !it.isDownloaded }
                        .map { DeleteMediaParam(it.mediaUri) }

                    // Delete outdated media
                    deleteMediaInteractor.create(deleteParams).executeCompletable(schedulersProvider)

                    // Stop playback during media update
                    playedPlaylist.value()?.also {
                        // Playback stops only when the played playlist belongs to this audiobook;
                        // otherwise it continues and no notification is posted.
                        if (it.audiobookId == audiobookId) {
                            playbackManager.stop()
                            val notification = mediaOutdatedNotificationCreator.createOutdatedNotification()
                            // Id 3137 is also cancelled by updateOutdatedMedia and
                            // handleOutdatedMedia, so the values must stay equal for the
                            // notification to be removed.
                            notificationManagerWrapper.notify(3137, notification)
                        }
                    }

                    with(mediaOutdateStateResult) {
                        // showStream is true for NOT_DOWNLOADED and PROGRESS_ON_STREAM and false
                        // for PROGRESS_ON_FILE, matching the split in handleOutdatedMedia.
                        val showStream = state == MediaSyncState.MEDIA_OUTDATED_AND_FILES_NOT_DOWNLOADED ||
                            state == MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_STREAM

                        dialogNavigator.showTracksOutdated(audiobookId, audiobook.name, showStream, currentOverallProgressInMs)
                    }
                }
            },

            CheckErrorLogger, "check_if_tracks_outdated_sub_id"
        )
    }

    /**
     * Recreates with deleteMedia true regardless of the stored state and leaves the notification
     * in place.
     */
    override fun forceUpdate(audiobookId: String) {
        mediaUpdateManagerHelper.recreatePlaylist(audiobookId, true)
    }

    override fun updateOutdatedMedia(audiobookId: String) {
        notificationManagerWrapper.cancel(3137)
        // With no stored result, only the notification cancel takes effect; a stored result for
        // another audiobook throws.
        mediaOutdateState?.apply {
            if (this.audiobookId != audiobookId) {
                throw IllegalStateException("Check failed.")
            }

            // checkForUpdates never stores an up-to-date result, but setMediaOutdateState is
            // public, so this branch can still be reached.
            when (state) {
                // Invalid state
                MEDIA_UP_TO_DATE -> throw IllegalStateException("Illegal state=$state")

                else -> mediaUpdateManagerHelper.recreatePlaylist(audiobookId, true)
            }
        }
    }

    override fun handleOutdatedMedia(audiobookId: String) {
        notificationManagerWrapper.cancel(3137)
        mediaOutdateState?.apply {
            if (this.audiobookId != audiobookId) {
                throw IllegalStateException("Check failed.")
            }

            when (state) {
                // Invalid state
                MEDIA_UP_TO_DATE -> throw IllegalStateException("Illegal state=$state")

                // These two states rebuild with deleteMedia false, whereas PROGRESS_ON_FILE keeps
                // the playlist and has undownloaded media cut from it.
                MEDIA_OUTDATED_AND_FILES_NOT_DOWNLOADED, MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_STREAM -> {
                    mediaUpdateManagerHelper.recreatePlaylist(audiobookId, false)
                }

                MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_FILE -> {
                    mediaUpdateManagerHelper.addAudiobookToPlaylist(audiobookId)
                }
            }
        }
    }

    fun setMediaOutdateState(mediaOutdateState: MediaOutdateStateResult) {
        this.mediaOutdateState = mediaOutdateState
    }
}
