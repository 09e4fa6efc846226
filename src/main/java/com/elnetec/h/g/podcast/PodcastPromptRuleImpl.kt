/*
 * Allows the prompt only for a connected, unpaused podcast, then gates it on stored state in
 * SessionSettings.
 */
package com.elnetec.h.g.podcast

import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.enums.ProductType
import java.util.concurrent.TimeUnit

class PodcastPromptRuleImpl(

        private val cachePrefs: SessionSettings

) : PodcastPromptRule {

    override fun isPromptDue(productType: ProductType, isPaused: Boolean, isConnected: Boolean): Boolean {

        if (productType != ProductType.PODCAST || isPaused || !isConnected) {
            return false
        }

        // sessionTimeout is read here as the time of the last prompt in ms, and syncInterval as
        // the number of prompts shown so far.
        val lastPromptDate = cachePrefs.sessionTimeout
        val updateInterval = cachePrefs.syncInterval
        val now = System.currentTimeMillis()

        // at most once a day and at most 10 times in total
        var isPromptDue = (now - lastPromptDate) > TimeUnit.HOURS.toMillis(24)
            && updateInterval < 10
            && !cachePrefs.isSyncPending

        // A true result also records the prompt: the count rises and the time is stamped with now,
        // so a second call within 24 hours returns false. Once the count reaches 10 (e.g. from 9),
        // it never returns true again.
        if (isPromptDue) {
            cachePrefs.syncInterval = updateInterval + 1
            cachePrefs.sessionTimeout = now

            return true
        }

        return false
    }
}
