/*
 * Logs every RxJava error sent to the global handler through Timber.
 */
package com.elnetec

import io.reactivex.functions.Consumer

object UnhandledErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Unhandled error")
    }
}
