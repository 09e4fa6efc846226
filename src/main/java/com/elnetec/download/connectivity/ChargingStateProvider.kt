/*
 * Supplies the device charging state both as a stream and on demand.
 */
package com.elnetec.download.connectivity

import com.elnetec.download.info.ChargingState
import io.reactivex.Observable

interface ChargingStateProvider {
    fun observePower(): Observable<ChargingState>
    fun getCurrentPowerState(): ChargingState
}
