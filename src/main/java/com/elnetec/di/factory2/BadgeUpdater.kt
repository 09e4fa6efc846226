package com.elnetec.di.factory2

import android.content.Context
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.util.bundle.executeObservable
import me.leolin.shortcutbadger.ShortcutBadger

class BadgeUpdater(
    private val context: Context,
    private val schedulersProvider: NotificationEvents,
    private val cachePrefs: SessionSettings
) : BadgeTask {

    override fun pauseOnNoWifi() {
        updateBadge()
    }

    private fun updateBadge() {
        // The lambda writes each observed batch size to the launcher badge count through
        // ShortcutBadger.
        cachePrefs.observeBatchSize()
            .y { ShortcutBadger.applyCount(context, it) }
            .executeObservable(schedulersProvider)
    }
}
