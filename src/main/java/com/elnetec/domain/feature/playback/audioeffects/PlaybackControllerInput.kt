package com.elnetec.domain.feature.playback.audioeffects

import android.media.audiofx.LoudnessEnhancer
import timber.log.Timber

/**
 * The volume boost: a LoudnessEnhancer on the player's audio session. Both the session id and
 * isActive can change in any order; the enhancer follows the latest of each.
 */
class PlaybackControllerInput : AudioControl {

    private var enhancer: LoudnessEnhancer? = null

    override var isActive: Boolean = false
        set(value) {
            field = value
            apply()
        }

    /**
     * A session id of 0 means no session, so the enhancer is released.
     */
    override fun setSessionId(id: Int) {
        enhancer?.release()
        enhancer = null
        if (id != 0) {
            enhancer = try {
                LoudnessEnhancer(id)
            } catch (e: RuntimeException) {
                // Devices without the effect throw here; playback goes on without the boost.
                Timber.e(e, "LoudnessEnhancer unavailable [sessionId: $id]")
                null
            }
        }
        apply()
    }

    private fun apply() {
        enhancer?.let {
            it.setTargetGain(if (isActive) BOOST_GAIN_MB else 0)
            it.enabled = isActive
        }
    }

    companion object {
        /**
         * Gain in millibels while the boost is on.
         */
        private const val BOOST_GAIN_MB = 1000
    }
}
