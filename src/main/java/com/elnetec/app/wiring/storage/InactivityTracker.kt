/*
 * Tracks user activity: each reported activity sets the state true and restarts a four-hour
 * countdown whose expiry sets it false. The state sits in a relay that callers can read
 * synchronously or subscribe to.
 */
package com.elnetec.app.wiring.storage

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.bundle.applySchedulers
import com.elnetec.bundle.subscribeWithLogs as subscribeAndLog
import com.github.ajalt.timberkt.d
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class InactivityTracker(private val schedulersProvider: NotificationEvents) : ActivityTracker {

    /**
     * Starts true, and no countdown runs before the first markActivity, so the tracker stays
     * active until then.
     */
    val activeRelay = BehaviorRelay.createDefault(true)

    private var inactivityTimer: Disposable? = null

    // Marks the tracker inactive once 4 hours pass without new activity
    private fun scheduleInactivityTimeout() {
        d { "resetInactiveCountdown" }
        // Dropping the previous countdown leaves only the newest one able to flip the state.
        inactivityTimer?.dispose()
        inactivityTimer = Observable.timer(4, TimeUnit.HOURS)
            .applySchedulers(schedulersProvider)
            .subscribeAndLog({
                d { "Inactivity detected" }
                activeRelay.accept(false)
            })
    }

    override fun isActive(): Boolean {
        return activeRelay.value!!
    }

    override fun markActivity() {

        d { "activityDetected" }
        activeRelay.accept(true)
        scheduleInactivityTimeout()
    }

    override fun observeActive(): Observable<Boolean> {
        return activeRelay
    }
}
