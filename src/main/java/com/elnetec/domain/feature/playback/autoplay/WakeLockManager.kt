/*
 * Holds a partial CPU wake lock and a high-performance Wi-Fi lock while either of two flags is
 * set, and releases both once both flags are clear. Each overridden setter stores its flag under
 * the instance monitor and then passes the combined state to updateLocks. updateLocks acquires or
 * releases only the locks whose held state differs from that request. Exceptions from the platform
 * calls are logged and not rethrown.
 */
package com.elnetec.domain.feature.playback.autoplay

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import android.os.PowerManager
import com.elnetec.domain.feature.playback.WakeLockController
import com.elnetec.diagnostics.LogHolder
import timber.log.Timber
class WakeLockManager(powerManager: PowerManager, wifiManager: WifiManager) :
    WakeLockController {

    /**
     * Written only inside the synchronized setters; together with buffering it decides whether the
     * locks are wanted.
     */
    @Volatile
    private var playing = false

    @Volatile
    private var buffering = false

    private val lockTag = "listenapp:com.listenapp.lite"

    private val wakeLock =
        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "$lockTag:WakeLock").apply {
            // Without reference counting, one release undoes any number of acquires, and the
            // isHeld checks keep repeated calls from acting twice.
            setReferenceCounted(false)
        }

    private val wifiLock =
        wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "$lockTag:WifiLock").apply {
            setReferenceCounted(false)
        }

    /**
     * Acquires without a timeout, so the locks stay held until a later call passes false.
     */
    @SuppressLint("WakelockTimeout")
    private fun updateLocks(acquire: Boolean) {
        try {
            if (acquire) {
                if (!wakeLock.isHeld) {
                    wakeLock.acquire()
                }
                if (!wifiLock.isHeld) {
                    wifiLock.acquire()
                }
            } else if (!acquire) {
                if (wakeLock.isHeld) {
                    wakeLock.release()
                }
                if (wifiLock.isHeld) {
                    wifiLock.release()
                }
            }
        } catch (e: Exception) {
            LogHolder.logError(e, "Acquiring/releasing wake/wifi lock failed with exception $e")
            // Only forwarded to the log trees when any are planted
            if (Timber.forest().size > 0) {
                Timber.e(e, "Acquiring/releasing wake/wifi lock failed with exception $e")
            }
        }
    }

    @Synchronized
    override fun setScreenOn(screenOn: Boolean) {
        playing = screenOn
        // Neither flag alone can release the locks: setScreenOn(false) while buffering is true
        // keeps both locks held.
        updateLocks(playing || buffering)
    }

    @Synchronized
    override fun setCpuAwake(awake: Boolean) {
        buffering = awake
        updateLocks(playing || buffering)
    }
}
