package com.elnetec.download.connectivity

import com.elnetec.core.download.connectivity.info.ConnectionState
import io.reactivex.Observable

/**
 * Network state is offered both as streams and as synchronous current-value reads.
 */
interface ConnectivityChecker {
    fun observeConnectedState(): Observable<Boolean>
    fun observeNetworkConnectionState(): Observable<ConnectionState>
    fun getCurrentNetworkConnectionState(): ConnectionState
    fun isConnected(): Boolean
}
