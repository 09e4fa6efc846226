/*
 * Answers the prompt conditions from timestamps in PlayerSettings and from the favourites store.
 */
package com.elnetec.h.g.prompt

import com.elnetec.cache.store.FavouriteDao
import com.elnetec.cache.store.PlaybackTimeDao
import com.elnetec.data.analytics.PlayerSettings
import java.util.concurrent.TimeUnit

class PromptConditionChecker(

        private val appPrefs: PlayerSettings,
        private val favouriteStore: FavouriteDao,
        playbackTimeStore: PlaybackTimeDao

) : PromptCondition {

    override fun isWeeklyPromptDue(): Boolean {

        // A value of -1 means no stored "not now" date, so the prompt is due at once. Otherwise it
        // is due after strictly more than 7 days: 8 days ago passes, exactly 7 does not.
        return appPrefs.getRatingNotNowDateInMs() == -1L
            || System.currentTimeMillis() - appPrefs.getRatingNotNowDateInMs() > TimeUnit.DAYS.toMillis(7L)
    }

    override fun hasFavourites(): Boolean {

        // Loads every favourite only to test whether the list is empty.
        return !favouriteStore.getAll().isEmpty()
    }

    override fun isPlaybackStale(): Boolean {

        // Stale once more than 10 days (864,000,000 ms) have passed since the app was installed.
        return System.currentTimeMillis() - appPrefs.getAppInstallDateInMs() > TimeUnit.DAYS.toMillis(10L)
    }
}
