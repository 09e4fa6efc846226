/*
 * Keeps the launcher icon badge in step with a stored count. When start runs, it subscribes to
 * cachePrefs.observeBatchSize(). Each emitted value goes to ShortcutBadger.applyCount as the badge
 * number. Scheduling comes from executeObservable with schedulersProvider.
 */
package com.elnetec.di.factory2

import android.content.Context
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.bundle.execute as executeObservable
import me.leolin.shortcutbadger.ShortcutBadger

class BadgeUpdater(
    private val context: Context,
    private val schedulersProvider: NotificationEvents,
    private val cachePrefs: SessionSettings
) : BadgeTask {

    override fun start() {
        updateBadge()
    }

    private fun updateBadge() {
        cachePrefs.observeBatchSize()
            .doOnNext { ShortcutBadger.applyCount(context, it) }
            .executeObservable(schedulersProvider)
    }
}
