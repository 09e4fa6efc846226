/*
 * Extends the player's DRM event dispatcher to log each registration change and session event
 * through Timber. Every override calls super first, so listeners are added, removed or notified
 * before the log line is written. Logging is skipped when no tree is planted.
 */
package com.elnetec.domain.feature.playback.drm

import android.os.Handler
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import timber.log.Timber
/**
 * Subclass of the dispatcher, usable wherever one is expected, such as the offline helper
 * provider.
 */
class LoggingDrmSessionEventDispatcher : DrmSessionEventListener.EventDispatcher() {
    override fun addEventListener(
            handler: Handler,
            eventListener: DrmSessionEventListener
    ) {
        // Registration happens before logging, so a logging failure cannot prevent it.
        super.addEventListener(handler, eventListener)

        if (Timber.forest().isNotEmpty()) {
            Timber.v("addEventListener [handler ${handler}][eventListener ${eventListener}]")
        }
    }

    override fun drmKeysLoaded() {
        super.drmKeysLoaded()

        if (Timber.forest().isNotEmpty()) {
            Timber.v("drmKeysLoaded")
        }
    }

    override fun drmKeysRemoved() {
        super.drmKeysRemoved()

        if (Timber.forest().isNotEmpty()) {
            Timber.v("drmKeysRemoved")
        }
    }

    override fun drmKeysRestored() {
        super.drmKeysRestored()

        if (Timber.forest().isNotEmpty()) {
            Timber.v("drmKeysRestored")
        }
    }

    /**
     * The state value reaches listeners through super but is not logged.
     */
    override fun drmSessionAcquired(state: Int) {
        super.drmSessionAcquired(state)

        if (Timber.forest().isNotEmpty()) {
            Timber.v("drmSessionAcquired")
        }
    }

    /**
     * Only the event name is logged; the exception itself goes to listeners through super.
     */
    override fun drmSessionManagerError(error: Exception) {
        super.drmSessionManagerError(error)

        if (Timber.forest().isNotEmpty()) {
            Timber.v("drmSessionManagerError")
        }
    }

    override fun drmSessionReleased() {
        super.drmSessionReleased()

        if (Timber.forest().isNotEmpty()) {
            Timber.v("drmSessionReleased")
        }
    }

    /**
     * Removal happens first, matching the super-first order of every other override.
     */
    override fun removeEventListener(eventListener: DrmSessionEventListener) {
        super.removeEventListener(eventListener)

        if (Timber.forest().isNotEmpty()) {
            Timber.v("removeEventListener [eventListener ${eventListener}]")
        }
    }
}
