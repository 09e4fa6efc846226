/*
 * Exposes accelerometer shakes as an Observable; each subscription registers its own ShakeListener
 * at UI rate and unregisters it when disposed.
 */
package com.elnetec.app.async

import android.hardware.Sensor
import android.hardware.SensorManager
import com.elnetec.source.notification.ActiveStatus
import io.reactivex.Observable

class ShakeSensor(private val sensorManager: SensorManager?) : ActiveStatus {
    /**
     * Reports only whether a SensorManager was supplied, not whether an accelerometer exists.
     */
    override fun isActive(): Boolean = sensorManager != null

    override fun changes(): Observable<Unit> =
        Observable.create { emitter ->
            if (sensorManager == null) {
                // Without a SensorManager the stream stays silent: it neither emits nor completes.
                return@create
            }
            val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

            val listener = ShakeListener(emitter)
            sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI)

            emitter.setCancellable {
                sensorManager.unregisterListener(listener)
            }
        }
}
