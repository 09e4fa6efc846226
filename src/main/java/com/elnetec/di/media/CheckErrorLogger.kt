/*
 * Error callback for the outdated-media check subscription: it writes a fixed debug message, but
 * only when a Timber tree is planted.
 */
package com.elnetec.di.media

import timber.log.Timber

/**
 * Logs a failed checkForUpdates call.
 */
internal object CheckErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logCheckError(throwable)
    }

    private fun logCheckError(throwable: Throwable) {
        if (Timber.forest().isNotEmpty()) {
            Timber.d("checkForUpdates failed")
        }
    }
}
