package com.elnetec.domain.feature.playback.drm

import android.os.Handler
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import q.a.a

/**
 * Adds logging to each dispatch; the dispatching itself is left to the base class.
 */
class LoggingDrmSessionEventDispatcher : DrmSessionEventListener.EventDispatcher() {
    override fun addEventListener(
            handler: Handler,
            eventListener: DrmSessionEventListener
    ) {
        // Super runs first, so listeners get the same events as with the plain dispatcher.
        super.addEventListener(handler, eventListener)

        if (a.d().isNotEmpty()) {
            a.g("addEventListener [handler ${handler}][eventListener ${eventListener}]")
        }
    }

    override fun drmKeysLoaded() {
        super.drmKeysLoaded()

        if (a.d().isNotEmpty()) {
            a.g("drmKeysLoaded")
        }
    }

    override fun drmKeysRemoved() {
        super.drmKeysRemoved()

        if (a.d().isNotEmpty()) {
            a.g("drmKeysRemoved")
        }
    }

    override fun drmKeysRestored() {
        super.drmKeysRestored()

        if (a.d().isNotEmpty()) {
            a.g("drmKeysRestored")
        }
    }

    /**
     * Only the event name is logged; state is not.
     */
    override fun drmSessionAcquired(state: Int) {
        super.drmSessionAcquired(state)

        if (a.d().isNotEmpty()) {
            a.g("drmSessionAcquired")
        }
    }

    /**
     * Only the event name is logged; the error is not.
     */
    override fun drmSessionManagerError(error: Exception) {
        super.drmSessionManagerError(error)

        if (a.d().isNotEmpty()) {
            a.g("drmSessionManagerError")
        }
    }

    override fun drmSessionReleased() {
        super.drmSessionReleased()

        if (a.d().isNotEmpty()) {
            a.g("drmSessionReleased")
        }
    }

    override fun removeEventListener(eventListener: DrmSessionEventListener) {
        super.removeEventListener(eventListener)

        if (a.d().isNotEmpty()) {
            a.g("removeEventListener [eventListener ${eventListener}]")
        }
    }
}
