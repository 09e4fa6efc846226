/*
 * Reports shakes to an emitter: each accelerometer reading is scaled to multiples of Earth
 * gravity, and a Unit is emitted whenever its vector length exceeds 2.25.
 */
package com.elnetec.app.async

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.ObservableEmitter
import kotlin.math.sqrt
import timber.log.Timber

class ShakeListener(private val emitter: ObservableEmitter<Unit>) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        // Convert acceleration force to G-force units
        val (xForce, yForce, zForce) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        // At rest the length is about 1; scaled forces 1.5, 1.5 and 1.0 give sqrt(5.5) ≈ 2.35,
        // which emits.
        val force = sqrt(xForce * xForce + yForce * yForce + zForce * zForce.toDouble())

        if (force > 2.25) {
            if (Timber.forest().isNotEmpty()) {
                Timber.v("Detected shake $force")
            }
            emitter.onNext(Unit)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // nothing
    }
}
