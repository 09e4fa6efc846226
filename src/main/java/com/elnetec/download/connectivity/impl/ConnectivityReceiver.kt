/*
 * Tracks network connectivity through ReactiveNetwork and keeps the latest connection type in a
 * relay. Construction starts the subscription; each Connectivity event is classified by transport
 * and state, repeats are dropped, and the result is logged and stored. Callers read the type
 * directly, or a boolean derived from it.
 */
package com.elnetec.download.connectivity.impl

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.elnetec.bundle.subscribeWithLogs as subscribeNext
import com.elnetec.download.connectivity.ConnectivityChecker
import com.elnetec.download.info.ConnectionType
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Function

class ConnectivityReceiver(
    private val context: Context
) : ConnectivityChecker {

    companion object {
        private object NetworkStateMapper : Function<Connectivity, ConnectionType> {
            override fun apply(connectivity: Connectivity): ConnectionType {
                // Only the CONNECTED state counts: a Wi-Fi network that is still CONNECTING maps
                // to NOT_CONNECTED, while a connected mobile network maps to
                // MOBILE_OR_LIMITED_CONNECTED.
                val isConnected = connectivity.state() == NetworkInfo.State.CONNECTED
                // Wi-Fi, Bluetooth and Ethernet are treated as unlimited connections
                val isUnlimited = connectivity.type() == ConnectivityManager.TYPE_WIFI
                        || connectivity.type() == ConnectivityManager.TYPE_BLUETOOTH
                        || connectivity.type() == ConnectivityManager.TYPE_ETHERNET

                return when (isConnected) {
                    true -> when (isUnlimited) {
                        true -> ConnectionType.WIFI_OR_UNLIMITED_CONNECTED
                        false -> ConnectionType.MOBILE_OR_LIMITED_CONNECTED
                    }
                    false -> ConnectionType.NOT_CONNECTED
                }
            }
        }

        private object ConnectedStateFilter : Function<ConnectionType, Boolean> {
            override fun apply(state: ConnectionType): Boolean {
                // This when must cover every enum value, so a new ConnectionType value needs a
                // decision here.
                return when (state) {
                    ConnectionType.NOT_CONNECTED -> false
                    ConnectionType.MOBILE_OR_LIMITED_CONNECTED, ConnectionType.WIFI_OR_UNLIMITED_CONNECTED -> true
                }
            }
        }
    }

    /**
     * Holds NOT_CONNECTED until the first event, which keeps value non-null and isConnected false
     * at start.
     */
    private val connectionStateRelay = BehaviorRelay.createDefault(ConnectionType.NOT_CONNECTED)

    init {
        observeConnectivity()
    }

    @SuppressLint("CheckResult")
    private fun observeConnectivity() {
        ReactiveNetwork
            .observeNetworkConnectivity(context)
            .map(NetworkStateMapper)
            .distinctUntilChanged()
            .subscribeNext(onNext = {
                if (timber.log.Timber.forest().size > 0) timber.log.Timber.i("connectionState: $it")
                connectionStateRelay.accept(it)
            })
    }

    override fun observeConnectedState(): Observable<Boolean> {
        return connectionStateRelay
            .map(ConnectedStateFilter)
            .distinctUntilChanged()
    }

    override fun observeNetworkConnectionState(): Observable<ConnectionType> {
        // Returns the relay itself, so subscribers get the latest type immediately.
        return connectionStateRelay
    }

    override fun getCurrentNetworkConnectionState(): ConnectionType {
        return connectionStateRelay.value!!
    }

    /**
     * True for either connected type; compares against the latest value in the relay.
     */
    override fun isConnected(): Boolean = connectionStateRelay.value != ConnectionType.NOT_CONNECTED
}
