/*
 * Runs a Completable repeatedly on a fixed period in seconds, holding the live timer in
 * subscription so that cancel or a new schedule stops it.
 */
package com.elnetec.app.async

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.TaskScheduler
import com.elnetec.bundle.applySchedulers as applySchedulersObservable
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.bundle.subscribeWithLogs as subscribeNext
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DelayedAction(val schedulersProvider: NotificationEvents) : TaskScheduler {
    private var subscription: Disposable? = null

    override fun cancel() {
        subscription?.dispose()
        subscription = null
    }

    override fun schedule(completable: Completable, intervalInS: Long) {
        // Replacing first means a zero or negative interval simply stops any running schedule.
        cancel()
        if (intervalInS <= 0) {
            return
        }

        // Ticks first fire after one full interval, e.g. 5 gives runs at 5, 10 and 15 seconds, and
        // so on.
        subscription = Observable.interval(intervalInS, TimeUnit.SECONDS)
            .applySchedulersObservable(schedulersProvider)
            .subscribeNext({ completable.executeCompletable(schedulersProvider) })
    }
}
