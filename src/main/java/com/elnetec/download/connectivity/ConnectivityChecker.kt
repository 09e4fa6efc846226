/*
 * Reports network connectivity as streams and as current values, either as a plain connected flag
 * or as a connection type.
 */
package com.elnetec.download.connectivity

import com.elnetec.download.info.ConnectionType
import io.reactivex.Observable

interface ConnectivityChecker {
    fun observeConnectedState(): Observable<Boolean>
    fun observeNetworkConnectionState(): Observable<ConnectionType>
    fun getCurrentNetworkConnectionState(): ConnectionType
    fun isConnected(): Boolean
}
