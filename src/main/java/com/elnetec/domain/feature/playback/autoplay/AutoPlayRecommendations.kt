/*
 * Shows recommendations when the played audiobook nears its end, and can autoplay the first one
 * after a 15-second countdown. The played playlist's position is resolved to a playback phase. The
 * first switch into OUTRO or COMPLETED loads the recommended-after list into
 * pendingRecommendationsRelay. A non-empty list there closes the player, opens the recommendations
 * screen and, when enabled, starts the countdown in autoPlayTimeLeftRelay. When the countdown
 * reaches zero, the first item is played. start() must run before any of this reacts, and stop()
 * clears the pending list and halts the timer.
 */
package com.elnetec.domain.feature.playback.autoplay

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.PlayerCloseReason
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.interactor.MediaDownloadCommandHandler
import com.elnetec.interactor.RecommendedAfterListQuery
import com.elnetec.interactor.get as getRecommendedAfter
import com.elnetec.interactor.setPlaylistAudiobookId
import com.elnetec.app.wiring.storage.ActivityTracker
import com.elnetec.diagnostics.LogHolder
import com.elnetec.analytics.AppTracker
import com.elnetec.data.memory.entity.PendingRecommendations
import com.elnetec.data.memory.entity.Product
import com.elnetec.domain.feature.playback.PhaseResolver
import com.elnetec.domain.feature.playback.PlaybackControls
import com.elnetec.domain.feature.playback.PlaybackPhase
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.util.Optional
import com.elnetec.util.ofNullable
import com.elnetec.util.orNull
import com.elnetec.bundle.applyJobScheduler as applyJobSchedulerFlowable
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.bundle.emptyOptionalFlowable
import com.elnetec.bundle.execute as executeFlowable
import com.elnetec.bundle.execute as executeObservable
import com.elnetec.bundle.subscribeWithLogs as subscribeCompletableWithLogs
import com.elnetec.bundle.subscribeWithLogs as subscribeObservableWithLogs
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalObservable
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AutoPlayRecommendations(
    private val schedulersProvider: NotificationEvents,
    private val activityNavigator: Navigator,
    private val dialogNavigator: DialogView,
    private val getRecommendedAfterInteractor: RecommendedAfterListQuery,
    private val setPlaylistAudiobookIdInteractor: MediaDownloadCommandHandler,
    private val cachePrefs: SessionSettings,
    private val appPrefs: PlayerSettings,
    private val appTracker: AppTracker,
    private val userActivityDetector: ActivityTracker,
    private val playedPlaylist: PlaybackStateRelay,
    private val listeningStageProvider: PhaseResolver
) : PlaybackControls {

    /**
     * Holds the latest loaded list together with the audiobook it follows, or empty. The default
     * value means value!! reads on it never see null.
     */
    private val pendingRecommendationsRelay = BehaviorRelay.createDefault(Optional.empty<PendingRecommendations>())
    // -1 while no countdown has been started
    private val autoPlayTimeLeftRelay = BehaviorRelay.createDefault(-1)
    /**
     * True only between play() and pause(); read by isReady and observeStarted.
     */
    private val autoPlayActiveRelay = BehaviorRelay.createDefault(false)
    /**
     * The running one-second ticker; pause() disposes it and sets it to null.
     */
    private var timerDisposable: Disposable? = null
    override fun start() {
        observeAutoPlayTrigger()
        handlePendingRecommendations()
        loadPlayedPlaylistRecommendations()
        observePlayedAudiobookChanges()
    }

    // Plays the first recommendation once the countdown reaches zero
    private fun observeAutoPlayTrigger() {
        // The timer's filter stops ticking at zero, so one countdown emits 0 once. For example,
        // after 15 is accepted, ticks 14 down to 0 fire this chain once. The -1 default never
        // passes. The pending value is read at that moment, and an empty item list stops the
        // chain.
        autoPlayTimeLeftRelay
            .filter { it == 0 }
            .map { pendingRecommendationsRelay.value!! }
            .unwrapOptionalObservable()
            .map { it.recommendedAfter.items }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .doOnNext { playRecommendation(it) }
            .executeObservable(schedulersProvider)
    }

    /**
     * The countdown is stopped first so it cannot fire again during this request; both outcomes
     * call hideLoadingDialog.
     */
    fun playRecommendation(product: Product) {
        pause()
        dialogNavigator.showLoadingDialog(true)
        // Read when the request is made, not when the countdown started.
        val isUserActive = userActivityDetector.isActive()
        setPlaylistAudiobookIdInteractor
            .setPlaylistAudiobookId(product.id, isUserActive, false, skipIntro = true)
            .applySchedulersCompletable(schedulersProvider)
            .subscribeCompletableWithLogs(
                onComplete = {
                    if (Timber.forest().size > 0) {
                        // Timber.forest() lists the planted trees, so with none planted the log
                        // call is skipped.
                        Timber.v("Recommendation autoplayed successfully")
                    }
                    appTracker.closeRecommendedProductList(PlayerCloseReason.AUTO_CLOSED)
                    dialogNavigator.hideLoadingDialog()
                },
                onError = { throwable: Throwable ->
                    if (Timber.forest().size > 0) {
                        Timber.v("Recommendation autoplay failed")
                    }
                    dialogNavigator.hideLoadingDialog()
                    dialogNavigator.showError(throwable)
                }
            )
    }

    private fun observePlayedAudiobookChanges() {
        // Any non-empty value other than the pending audiobookId calls stop(). With nothing
        // pending, the id is null, so every such value calls stop(); this only pauses and
        // re-clears an already empty relay.
        cachePrefs
            .observeServerUrl()
            .filter { it != "" }
            .doOnNext {
                val audiobookId = pendingRecommendationsRelay.value?.orNull()?.audiobookId
                val hasAudiobookChanged = it != audiobookId
                if (hasAudiobookChanged) {
                    stop()
                }
            }
            .executeObservable(schedulersProvider)
    }

    private fun loadPlayedPlaylistRecommendations() {
        playedPlaylist
            .flow()
            .unwrapOptionalFlowable()
            .map { playlist ->
                val position = playlist.positionInMs + TimeUnit.SECONDS.toMillis(15).toInt()
                val stage = listeningStageProvider.resolvePhase(
                    position,
                    playlist.totalDurationInMs,
                    playlist.introStopsAtMs,
                    playlist.outroStartsAtMs
                )
                playlist to stage
            }
            .map { (playlist, stage) ->
                if (Timber.forest().size > 0) {
                    Timber.v("listeningStage $stage")
                }
                // Only these two phases count as time for recommendations.
                val isReachedRecommendationsTime = stage == PlaybackPhase.COMPLETED ||
                    stage == PlaybackPhase.OUTRO
                playlist.audiobookId to isReachedRecommendationsTime
            }
            .distinctUntilChanged { (_, isReachedOld: Boolean), (_, isReachedNew: Boolean) ->
                isReachedOld == isReachedNew
            }
            .filter { (_, isReached: Boolean) -> isReached }
            .map { it.first }
            .switchMap { audiobookId: String ->
                if (Timber.forest().size > 0) {
                    Timber.v("isReachedRecommendationsTime changed to true")
                }
                getRecommendedAfterInteractor
                    .getRecommendedAfter(audiobookId, false)
                    .toFlowable()
                    .map { PendingRecommendations(audiobookId, it).ofNullable() }
                    .onErrorResumeNext { _: Throwable -> emptyOptionalFlowable() }
                    .applyJobSchedulerFlowable(schedulersProvider)
            }
            .doOnNext { pendingRecommendations ->
                if (Timber.forest().size > 0) {
                    Timber.v("recommendations ready $pendingRecommendations")
                }
                // This emission drives handlePendingRecommendations and every
                // observePendingRecommendations subscriber.
                pendingRecommendationsRelay.accept(pendingRecommendations)
            }
            .doOnError { error: Throwable ->
                LogHolder.logError(error)
                if (Timber.forest().size > 0) {
                    Timber.e(error)
                }
            }
            .executeFlowable(schedulersProvider)
    }

    /**
     * Every pending list with at least one item closes the player and opens the recommendations
     * screen. The countdown starts only when both the app setting and the list's autoPlayNext are
     * true. An empty list, as emitted by stop(), does nothing.
     */
    private fun handlePendingRecommendations() {
        pendingRecommendationsRelay
            .unwrapOptionalObservable()
            .doOnNext { pendingRecommendations ->
                val recommendations = pendingRecommendations.recommendedAfter
                val lastAudiobookId = pendingRecommendations.audiobookId
                val firstRecommendation = recommendations.items.firstOrNull()
                if (firstRecommendation != null) {
                    if (appPrefs.isAutoPlay && recommendations.autoPlayNext) {
                        // The old ticker is disposed before the reset to 15, so the new countdown
                        // does not get extra ticks from it.
                        timerDisposable?.dispose()
                        autoPlayTimeLeftRelay.accept(15)
                        play()
                    }
                    activityNavigator.closePlayer()
                    activityNavigator.openRecommendAfter(lastAudiobookId)
                }
            }
            .executeObservable(schedulersProvider)
    }

    override fun play() {
        // When nothing has been started, the value stays -1. The ticker's filter then blocks every
        // tick, so the state is active but counts nothing.
        autoPlayActiveRelay.accept(true)
        // A countdown that has run out starts again, so Resume leads to autoplay once more
        if (autoPlayTimeLeftRelay.value == 0) autoPlayTimeLeftRelay.accept(15)
        // Decrements the remaining seconds once per second, never below zero
        timerDisposable = Observable
            .interval(1, TimeUnit.SECONDS, schedulersProvider.openActions())
            .filter { autoPlayTimeLeftRelay.value!! > 0 }
            .map { autoPlayTimeLeftRelay.value!!.toLong() - 1L }
            .map { it.coerceAtLeast(0L) }
            .subscribeObservableWithLogs(
                onNext = {
                    autoPlayTimeLeftRelay.accept(it.toInt())
                }
            )
    }

    /**
     * The remaining seconds are kept, so a later play() continues from the same second.
     */
    override fun pause() {
        timerDisposable?.dispose()
        timerDisposable = null
        autoPlayActiveRelay.accept(false)
    }

    override fun observeProgress(): Observable<Pair<Int, Float>> {
        // The second value is the elapsed share of 15 seconds. For example, timeLeft 6 gives 1 -
        // 6/15 = 0.6, and 0 gives 1.0. The initial -1 gives about 1.067.
        return autoPlayTimeLeftRelay.map { timeLeft -> Pair(timeLeft, 1 - (timeLeft.toFloat() / 15)) }
    }

    /**
     * Emits on every relay change, with empty unless the pending list follows the given audiobook.
     */
    override fun observePendingRecommendations(audiobookId: String): Observable<Optional<PendingRecommendations>> {
        return pendingRecommendationsRelay
            .map {
                val recommendations = it.orNull()
                if (recommendations?.audiobookId != audiobookId) {
                    Optional.empty()
                } else {
                    it
                }
            }
    }

    /**
     * Reports whether the countdown is currently ticking, not whether recommendations are loaded.
     */
    override fun isReady(): Boolean {
        return autoPlayActiveRelay.value!!
    }

    override fun observeStarted(): Observable<Boolean> {
        return autoPlayActiveRelay
    }

    /**
     * pause() runs first so the ticker is gone before the list is cleared. The remaining seconds
     * are left as they are.
     */
    override fun stop() {
        pause()
        pendingRecommendationsRelay.accept(Optional.empty())
    }
}
