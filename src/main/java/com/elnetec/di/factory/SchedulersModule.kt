/*
 * Provides RxJava schedulers: the shared io pool for blocking work, and Android's main thread.
 */
package com.elnetec.di.factory

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulersModule {
    fun provideIoScheduler(): Scheduler = Schedulers.io()
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
