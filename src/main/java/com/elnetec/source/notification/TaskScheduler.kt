/*
 * Schedules a Completable to run after a delay in milliseconds, or cancels it.
 */
package com.elnetec.source.notification

interface TaskScheduler {
    fun schedule(task: io.reactivex.Completable, delayInMs: Long)

    fun cancel()
}
