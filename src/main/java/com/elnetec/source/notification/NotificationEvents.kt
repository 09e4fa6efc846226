/*
 * Declares two Schedulers, one for notification open actions and one for dismiss events.
 */
package com.elnetec.source.notification

import io.reactivex.Scheduler

interface NotificationEvents {
    fun openActions(): Scheduler

    fun dismissEvents(): Scheduler
}
