/*
 * Switches screen and CPU wakefulness; the controller ties the screen flag to started.
 */
package com.elnetec.domain.feature.playback

interface WakeLockController {
    fun setScreenOn(value: Boolean)

    fun setCpuAwake(value: Boolean)
}
