/*
 * Turns battery broadcasts into a charging state held in a relay, so callers can read the latest
 * value or subscribe to changes. The constructor subscribes to ACTION_BATTERY_CHANGED broadcasts,
 * maps the status extra of each intent, drops repeats, logs, and pushes the result into the relay.
 */
package com.elnetec.download.connectivity.impl

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.elnetec.bundle.subscribeWithLogs as subscribeNext
import com.elnetec.download.connectivity.ChargingStateProvider
import com.elnetec.download.info.ChargingState
import com.cantrowitz.rxbroadcast.RxBroadcast
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class ChargingStateReceiver(c: Context) : ChargingStateProvider {

    companion object {
        private object ChargingStateMapper : Function<Intent, ChargingState> {
            override fun apply(intent: Intent): ChargingState {
                // A full battery counts as charging; any other status, such as discharging, or a
                // missing extra (default -1) becomes UNKNOWN.
                return when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                    BatteryManager.BATTERY_STATUS_CHARGING,
                    BatteryManager.BATTERY_STATUS_FULL -> ChargingState.CHARGING
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> ChargingState.NOT_CHARGING
                    else -> ChargingState.UNKNOWN
                }
            }
        }

        private object ChargingStateLogger : Consumer<ChargingState> {
            override fun accept(powerStatus: ChargingState) {
                // Logs only when at least one Timber tree is planted.
                if (timber.log.Timber.forest().size > 0) {
                    timber.log.Timber.i("broadcast received [ChargingState: $powerStatus]")
                }
            }
        }
    }

    /**
     * Starts as UNKNOWN, so value is non-null before the first broadcast and new subscribers
     * always receive a value.
     */
    private val chargingStateRelay = BehaviorRelay.createDefault(ChargingState.UNKNOWN)

    private val batteryIntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

    init {
        RxBroadcast.fromBroadcast(c, batteryIntentFilter)
            .distinctUntilChanged()
            .map(ChargingStateMapper )
            .distinctUntilChanged()
            .doOnNext(ChargingStateLogger)
            .subscribeNext(onNext = { chargingStateRelay.accept(it) })
    }

    override fun getCurrentPowerState(): ChargingState {
        return chargingStateRelay.value!!
    }

    /**
     * Returns the relay itself, so subscribers get the latest state at once and then each change.
     */
    override fun observePower(): BehaviorRelay<ChargingState> {
        return chargingStateRelay
    }
}
