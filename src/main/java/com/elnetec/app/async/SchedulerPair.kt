/*
 * Adapts two Schedulers to NotificationEvents: openActions hands out postJob and dismissEvents
 * hands out job.
 */
package com.elnetec.app.async

import com.elnetec.source.notification.NotificationEvents
import io.reactivex.Scheduler

class SchedulerPair(private val job: Scheduler, private val postJob: Scheduler) : NotificationEvents {
    override fun openActions(): Scheduler = postJob
    override fun dismissEvents(): Scheduler = job
}
