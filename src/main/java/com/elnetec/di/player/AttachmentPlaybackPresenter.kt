/*
 * Tracks which attachment lies under the playback position and publishes it, along with per-marker
 * attachment ranges, as Flowables backed by behavior relays. Init starts two pipelines, and each
 * one combines the attachments query with the played playlist. The first picks the current
 * attachment and posts or cancels its notification. The second maps attachments onto marker
 * fractions. isLoading, startedAutomatically and the last interaction time are shared between the
 * notification path and observeAutoplayAttachment.
 */
package com.elnetec.di.player

import android.media.MediaPlayer
import com.elnetec.interactor.AttachmentsQuery
import com.elnetec.app.lifecycle.ForegroundState
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.playback.attachment.AttachmentPlayback
import com.elnetec.notification.AttachmentNotificationFactory
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.util.Optional
import com.elnetec.bundle.applySchedulers as applySchedulersObservable
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalObservable
import com.elnetec.util.ofNullable as toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import com.elnetec.subscriptions.DisposablesMap

class AttachmentPlaybackPresenter(
    private val schedulersProvider: NotificationEvents,
    private val playedPlaylist: PlaybackStateRelay,
    private val getAttachmentsForCurrentPlaylistInteractor: AttachmentsQuery,
    private val attachmentNotificationCreator: AttachmentNotificationFactory,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val appForegroundStateHolder: ForegroundState,
    private val attachmentsSoundPlayer: dagger.Lazy<MediaPlayer>,
    private val appPrefs: PlayerSettings
) : AttachmentPlayback, DisposableBinder {

    /**
     * True while observeAutoplayAttachment is subscribed; showNotification then posts only when
     * the app is in background.
     */
    private var isLoading = false
    /**
     * Cleared by showNotification for each newly shown attachment and set after an autoplay
     * emission, so autoplay fires at most once per such attachment.
     */
    private var startedAutomatically = false

    /**
     * Zero means no interaction yet, so the two-second check in observeAutoplayAttachment passes
     * at once.
     */
    private var lastInteractionTimeMs = 0L

    override val disposablesMap = DisposablesMap<String, Disposable>()

    /**
     * Holds the attachment, its position-and-length range and the audiobook id. The empty default
     * keeps the value non-null, which the doOnNext step relies on with !!.
     */
    private val currentAttachmentAndProgressInMsRelay = BehaviorRelay.createDefault<Optional<Triple<Attachment, IntRange, String>>>(
        Optional.empty()
    )

    private val currentAttachmentsRangesRelay = BehaviorRelay.createDefault<Optional<Array<List<ClosedRange<Float>>>>>(
        Optional.empty()
    )

    /**
     * Publish relay: observers of observeAttachmentHidden only see attachments hidden after they
     * subscribe.
     */
    private val hideAttachmentDetailsRelay = PublishRelay.create<Attachment>()

    private val playlistAttachmentsCombiner = AttachmentsPlaylistZipper

    private val currentAttachmentAndProgress = currentAttachmentAndProgressInMsRelay
        .toFlowable(BackpressureStrategy.LATEST)

    private val currentAttachmentsRanges = currentAttachmentsRangesRelay
        .toFlowable(BackpressureStrategy.LATEST)

    /**
     * Must stay below the relay properties, because Kotlin runs property initialisers and init
     * blocks in declaration order; placed higher, the pipelines would touch uninitialised relays.
     */
    init {
        observeCurrentAttachment()
        observeCurrentAttachmentsRanges()
    }

    private fun observeCurrentAttachment() {
        val currentAttachmentObservable = Observable.combineLatest(
            getAttachmentsForCurrentPlaylistInteractor.provide(),
            playedPlaylist.flow().toObservable(),
            playlistAttachmentsCombiner
        )
            .map { (attachments: List<Attachment>, playlist: Optional<Playlist>) ->

                if (playlist.isPresent()) {
                    val playlistTime = playlist.get().positionInMs

                    // Keeps the attachment already current while its range still holds the
                    // position, so overlapping ranges do not switch to whichever attachment comes
                    // first in the list.
                    var matchingAttachment =
                        currentAttachmentAndProgressInMsRelay.value?.takeIf { it.isPresent() }
                            ?.let { it.get().first }
                            ?.takeIf { it.timeRangeInMs?.contains(playlistTime) == true }

                    // Presenting attachment not found yet, so let's find it
                    if (matchingAttachment == null) {
                        // Attachment not presented, so find the new attachment to present
                        matchingAttachment = attachments.find {
                            it.timeRangeInMs?.contains(playlistTime) == true
                        }
                    }

                    matchingAttachment?.let {
                        // The range runs from the position inside the attachment to its length.
                        // For an attachment at 10000..15000 ms and position 12000, that is
                        // 2000..5000. The !! calls throw if either bound is null.
                        return@map Triple(
                            it, IntRange(
                                playlistTime - it.startsAtInMs!!,
                                it.stopsAtInMs!! - it.startsAtInMs!!
                            ),
                            playlist.get().audiobookId
                        ).toOptional()
                    }
                }

                // Reached when there is no playlist or no attachment holds the position.
                Optional.empty<Triple<Attachment, IntRange, String>>()

            }
            .distinctUntilChanged()
            .doOnNext { newValue ->
                val old = currentAttachmentAndProgressInMsRelay.value!!
                // From none to some --> Show the attachment
                if (newValue.isPresent() && !old.isPresent()) {
                    // Only the none-to-some change posts. A direct switch from one attachment to
                    // another posts and cancels nothing.
                    showNotification(newValue.get())
                }
                // From some to none --> Hide the attachment
                if (!newValue.isPresent() && old.isPresent()) {
                    // Cancels by the same id hash used when posting, and tells
                    // observeAttachmentHidden subscribers.
                    cancelNotification(old.get())
                }
            }

        // Each value passes through the provider's schedulers and is stored in the relay, where
        // the map step reads it back as the current attachment.
        bindNext(currentAttachmentObservable.applySchedulersObservable(schedulersProvider)) {
            if (timber.log.Timber.forest().size > 0) {
                timber.log.Timber.d("currentAttachmentAndProgressInMsRelay $it")
            }
            currentAttachmentAndProgressInMsRelay.accept(it)
        }
    }

    private fun observeCurrentAttachmentsRanges() {

        // Passes a playlist on only when its audiobook id changes, so position updates do not
        // recompute the ranges.
        val playlistStream = playedPlaylist.flow().distinctUntilChanged(PlaylistIdComparator)
            .toObservable()

        val currentAttachmentRangesObservable = Observable.combineLatest(
            getAttachmentsForCurrentPlaylistInteractor.provide(),
            playlistStream,
            playlistAttachmentsCombiner
        ).map<Optional<Array<List<ClosedRange<Float>>>>>(MarkerRangeMapper)

        bindNext(currentAttachmentRangesObservable.applySchedulersObservable(schedulersProvider)) {
            currentAttachmentsRangesRelay.accept(it)
        }
    }

    private fun cancelNotification(t: Triple<Attachment, IntRange, String>) {
        // The notification id is the hash of the attachment id, so attachments with equal hashes
        // share one notification.
        val notificationId = t.first.id.hashCode()
        notificationManagerWrapper.cancel(notificationId)
        hideAttachmentDetailsRelay.accept(t.first)
    }

    private fun showNotification(t: Triple<Attachment, IntRange, String>) {
        // Re-arms autoplay for the newly shown attachment.
        startedAutomatically = false
        val isFirstPlayback = appPrefs.isShowAttachments()

        val isAppInForeground = appForegroundStateHolder.isForeground()

        // Post only when appPrefs.isShowAttachments() is true and either nobody observes autoplay or the
        // app is in background.
        if (isFirstPlayback && (!isLoading || !isAppInForeground)) {
            val notificationId = t.first.id.hashCode()
            val notification = attachmentNotificationCreator.createNotification(notificationId, t.third, t.first)
            // dagger.Lazy creates the player on the first get and returns that same instance
            // afterwards, so every sound starts from one shared player.
            val sound = attachmentsSoundPlayer.get()
            sound?.start()
            notificationManagerWrapper.notify(notificationId = notificationId, notification = notification)
        }
    }

    override fun attachmentRangesStream(): Flowable<Optional<Array<List<ClosedRange<Float>>>>> =
        currentAttachmentsRanges

    override fun currentAttachmentStream(): Flowable<Optional<Triple<Attachment, IntRange, String>>> =
        currentAttachmentAndProgress

    override fun recordInteraction() {
        lastInteractionTimeMs = System.currentTimeMillis()
    }

    /**
     * Each subscription sets isLoading for its lifetime. An emission sets startedAutomatically,
     * which blocks further emissions until showNotification clears it for the next attachment.
     */
    override fun observeAutoplayAttachment(): Observable<Attachment> {
        return currentAttachmentAndProgressInMsRelay.doOnSubscribe {
            isLoading = true
        }.doOnDispose {
            isLoading = false
        }.distinctUntilChanged(AttachmentChangeComparator)
            .unwrapOptionalObservable()
            .map(AttachmentExtractor)
            .filter {
                // Emit only when appPrefs.isShowAttachments() is true, no autoplay happened since the last
                // new attachment, and 2000 ms passed since the last interaction.
                val isAppInForeground = appPrefs.isShowAttachments()
                // With an interaction at 10000 ms and the clock at 11500 ms, the difference is
                // 1500, so the attachment is dropped.
                val timesysIsAfter2000ms =
                    System.currentTimeMillis() - lastInteractionTimeMs >= 2000
                isAppInForeground &&
                    // Only autoplay once.
                    !startedAutomatically &&
                    // And only if no interaction was recorded in the last two seconds
                    timesysIsAfter2000ms
            }
            .doOnNext { startedAutomatically = true }
    }

    override fun observeAttachmentHidden(attachmentId: String): Observable<Attachment> {
        return hideAttachmentDetailsRelay.filter(AttachmentIdMatcher(attachmentId))
    }
}
