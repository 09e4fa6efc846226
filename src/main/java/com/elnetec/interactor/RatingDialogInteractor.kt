/*
 * Decides whether to prompt the user to rate the app and shows the dialog after a short delay. It
 * completes at once when rating is done or there is no connection. Otherwise it queries three
 * PromptCondition checks at subscription, waits RATING_DIALOG_DELAY seconds, and calls
 * DialogView.showRateApp only if all three checks held.
 */
package com.elnetec.interactor

import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.h.g.prompt.PromptCondition
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.ui.dialog.DialogView
import com.elnetec.bundle.completedCompletable
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class RatingDialogInteractor(
    private val appPrefs: PlayerSettings,
    private val ratingAppConditionsChecker: PromptCondition,
    private val downloadEnvironmentManager: DownloadAllowance,
    private val dialogNavigator: DialogView
) : AudiobookEventCommand {

    override fun provide(): Completable {
        val ratingDone = appPrefs.isRatingDone()
        val offline = !downloadEnvironmentManager.isConnected()
        // Once the rating is done (rated, or Never) or with no connection, the conditions are
        // never checked and this completes at once.
        return if (ratingDone || offline) {
            completedCompletable()
        } else {
            Single
                .fromCallable {
                    // all three conditions are queried before combining them
                    val playbackStale = ratingAppConditionsChecker.isPlaybackStale()
                    val favourites = ratingAppConditionsChecker.hasFavourites()
                    val weeklyPromptDue = ratingAppConditionsChecker.isWeeklyPromptDue()
                    // All three must be true. A single false result means no dialog, but the delay
                    // still elapses before completion.
                    playbackStale && favourites && weeklyPromptDue
                }
                .delay(RATING_DIALOG_DELAY, TimeUnit.SECONDS)
                .doOnSuccess { shouldShowDialog -> if (shouldShowDialog) dialogNavigator.showRateApp() }
                .ignoreElement()
        }
    }

    companion object {
        /**
         * The delay is in seconds, because it is paired with TimeUnit.SECONDS in the delay call.
         */
        const val RATING_DIALOG_DELAY = 3L
    }
}
