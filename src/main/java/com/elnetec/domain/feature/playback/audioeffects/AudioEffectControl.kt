/*
 * Lets playback check whether an audio effect is available, pass it the current session, and open
 * its control panel from an activity.
 */
package com.elnetec.domain.feature.playback.audioeffects

import android.app.Activity

interface AudioEffectControl {
    fun isAvailable(): Boolean

    fun updateAudioSession(sessionId: Int)

    fun launchControlPanel(activity: Activity)
}
