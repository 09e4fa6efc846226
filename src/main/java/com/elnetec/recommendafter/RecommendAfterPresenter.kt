/*
 * Builds the screen model from a single snapshot of the pending recommendations for an audiobook.
 * It then keeps watching them after display and closes the screen once they vanish or belong to
 * another audiobook. When auto-play is enabled, it relays countdown progress and the started flag
 * to the view. User pause, resume and close actions go to the playback feature or navigator.
 * Destroying the presenter stops playback.
 */
package com.elnetec.recommendafter

import com.elnetec.data.memory.entity.PendingRecommendations
import com.elnetec.domain.feature.playback.PlaybackControls as RecommendedAfterFeature
import com.elnetec.analytics.AppTracker
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.PlayerCloseReason
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.browse.items.BaseMvpPresenter
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.Navigator
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import io.reactivex.functions.Function

class RecommendAfterPresenter(
    sp: NotificationEvents,
    private val appPrefs: PlayerSettings,
    cp: SessionSettings,
    private val appTracker: AppTracker,
    dn: DialogView,
    fn: FragmentNavigator,
    private val recommendedAfterFeature: RecommendedAfterFeature,
    private val activityNavigator: Navigator
) : BaseMvpPresenter<RecommendAfterView, RecommendAfterState>(
    sp,
    appPrefs,
    cp,
    appTracker,
    dn,
    fn
) {

    /**
     * firstOrError takes only the current value, so the list does not reload on later emissions.
     * If the stream completes without a value, the load fails with an error.
     */
    fun loadRecommendations(force: Boolean, audiobookId: String) {
        bindLce(
            applySingleSchedulers(
                recommendedAfterFeature
                    .observePendingRecommendations(audiobookId)
                    .firstOrError()
                    .map { pendingRecommendationsOptional ->
                        RecommendAfterState(audiobookId).apply {
                            // An empty optional or a null recommendedAfter leaves the defaults: no
                            // items, and both flags false.
                            pendingRecommendationsOptional.orNull()?.recommendedAfter?.let { recommendedAfter ->
                                autoPlayNext = recommendedAfter.autoPlayNext && appPrefs.isAutoPlay
                                items.addAll(recommendedAfter.items)
                                // This only sets the starting value; later changes arrive through
                                // observeStarted.
                                autoPlayResumed = recommendedAfterFeature.isReady()
                            }
                        }
                    }
            ),
            force
        )
    }

    override fun onDataShown(force: Boolean, data: RecommendAfterState) {
        super.onDataShown(force, data)
        // Unlike the load, this subscription keeps listening. The first false from the filter
        // closes the screen, for example when the pending value is cleared.
        subscribe(
            applySchedulers(
                recommendedAfterFeature
                    .observePendingRecommendations(data.audiobookId)
                    .map(PendingAudiobookFilter(data))
            ),
            onNext = { isPendingRecommendations ->
                if (!isPendingRecommendations) {
                    closeScreen()
                }
            },
            tag = IS_PENDING_RECOMMENDATIONS_AVAILABLE_SUB_ID
        )
        // Without autoPlayNext, no progress or started updates are ever sent, matching the hidden
        // toolbars.
        if (data.autoPlayNext) {
            subscribe(
                applySchedulers(recommendedAfterFeature.observeProgress()),
                onNext = { (counter, progress) -> ifViewAttached(ProgressUpdate(counter, progress)) },
                tag = AUTO_PLAY_TIME_LEFT_IN_S_AND_PROGRESS_SUB_ID
            )
            subscribe(
                applySchedulers(recommendedAfterFeature.observeStarted()),
                onNext = { resumed -> ifViewAttached(AutoPlayResumedUpdate(resumed)) },
                tag = IS_AUTO_PLAY_RESUMED_SUB_ID
            )
        }
    }

    fun pauseAutoPlay() {
        recommendedAfterFeature.pause()
    }

    fun resumeAutoPlay() {
        recommendedAfterFeature.play()
    }

    /**
     * Shared by dismiss and by the pending-recommendations watcher, so every close records the
     * same CLOSED reason.
     */
    fun closeScreen() {
        appTracker.closeRecommendedProductList(PlayerCloseReason.CLOSED)
        activityNavigator.navigateBack()
    }

    fun dismiss() {
        closeScreen()
    }

    /**
     * Stops playback after the base teardown, so the feature does not keep running once the screen
     * is gone.
     */
    override fun destroy() {
        super.destroy()
        recommendedAfterFeature.stop()
    }

    // True while the pending recommendations still belong to the shown audiobook
    private class PendingAudiobookFilter(private val state: RecommendAfterState): Function<Optional<PendingRecommendations>, Boolean> {
        override fun apply(it: Optional<PendingRecommendations>): Boolean {
            // For example, a present value for audiobook "b" while the screen shows "a" yields
            // false.
            return it.isPresent() && it.orNull()?.audiobookId == state.audiobookId
        }
    }

    /**
     * Captures the values so they can be applied to whichever view is attached when the action
     * runs.
     */
    private class ProgressUpdate(private val counter: Int, private val progress: Float): MvpBasePresenter.ViewAction<RecommendAfterView> {
        override fun run(view: RecommendAfterView) {
            view.showProgress(counter, progress)
        }
    }

    private class AutoPlayResumedUpdate(private val resumed: Boolean): MvpBasePresenter.ViewAction<RecommendAfterView> {
        override fun run(view: RecommendAfterView) {
            view.setAutoPlayResumed(resumed)
        }
    }

    companion object {
        /**
         * Tags passed to subscribe, one for each of the three long-lived streams.
         */
        private const val IS_PENDING_RECOMMENDATIONS_AVAILABLE_SUB_ID = "is_pending_recommendations_available_sub_id"
        private const val AUTO_PLAY_TIME_LEFT_IN_S_AND_PROGRESS_SUB_ID = "auto_play_time_left_in_s_and_progress_sub_id"
        private const val IS_AUTO_PLAY_RESUMED_SUB_ID = "is_auto_play_resumed_sub_id"
    }
}
