/*
 * Combines the network type, the charging state and two user settings into a download permission
 * and a stream status, each kept in a relay. At construction it subscribes to all four sources;
 * whenever one emits, updateEnvironment recomputes both results, using the emitted value for that
 * input and the current getters for the rest. Observers see only changes, while the get methods
 * read the latest stored value.
 */
package com.elnetec.download.connectivity.impl

import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.download.config.DownloadDecisions
import com.elnetec.download.connectivity.ChargingStateProvider
import com.elnetec.download.connectivity.ConnectivityChecker
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.download.info.ChargingState
import com.elnetec.download.info.ConnectionType
import com.elnetec.download.info.DownloadAllowanceStatus
import com.elnetec.download.info.DownloadPermission
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.elnetec.subscriptions.DisposableBinder
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import com.elnetec.subscriptions.DisposablesMap

class DownloadAllowanceManager(
    private val connectivityChecker: ConnectivityChecker,
    private val chargingStateReceiver: ChargingStateProvider,
    private val appPrefs: PlayerSettings
) : DownloadAllowance, DisposableBinder {

    /**
     * Both relays start as OFFLINE and hold that until the first source emission triggers
     * updateEnvironment.
     */
    private val downloadAllowanceStatusRelay =
            BehaviorRelay.createDefault(DownloadPermission.OFFLINE)
    private val streamAllowanceStatusRelay =
            BehaviorRelay.createDefault(DownloadAllowanceStatus.OFFLINE)
    override val disposablesMap = DisposablesMap<String, Disposable>()

    /**
     * Each bind call subscribes to one input; every later emission from any of them recomputes
     * both results from scratch.
     */
    init {
        bindConnectivity()
        bindChargingState()
        bindAllowanceStatus()
        bindAllowanceFlag()
    }

    // Arguments left out fall back to the current value of their source
    private fun updateEnvironment(
        connectionType: ConnectionType = connectivityChecker.getCurrentNetworkConnectionState(),
        chargingState: ChargingState = chargingStateReceiver.getCurrentPowerState(),
        downloadPolicy: WifiDownloadPolicy = appPrefs.getDownloadWaitForWifi(),
        isDark: Boolean = appPrefs.isDownloadWaitForPower()
    ) {
        // The network decision feeds the power decision, so the permission depends on all four
        // inputs, while the stream status uses only the connection type and the Wi-Fi policy.
        val downloadPermission =
            DownloadDecisions.powerDecision(
                DownloadDecisions.networkDecision(connectionType, downloadPolicy),
                chargingState,
                isDark
            )
        if (timber.log.Timber.forest().size > 0) timber.log.Timber.i("handleEnvironmentChange: $downloadPermission")
        // Both relays receive a value on every input change, even when it is unchanged; the
        // observe methods filter out the duplicates.
        downloadAllowanceStatusRelay.accept(downloadPermission)
        streamAllowanceStatusRelay.accept(DownloadDecisions.streamDecision(connectionType, downloadPolicy))
    }

    private fun bindConnectivity() {
        connectivityChecker.observeNetworkConnectionState().bindNext {
            // The emitted type is passed directly; the charging state and the settings are read
            // from their current getters.
            updateEnvironment(connectionType = it)
        }
    }

    private fun bindChargingState() {
        chargingStateReceiver.observePower().bindNext {
            updateEnvironment(chargingState = it)
        }
    }

    private fun bindAllowanceStatus() {
        appPrefs.observeDownloadWaitForWifi().bindNext {
            updateEnvironment(downloadPolicy = it)
        }
    }

    private fun bindAllowanceFlag() {
        appPrefs.observeDownloadWaitForPower().bindNext {
            // The wait-for-power setting is passed as isDark.
            updateEnvironment(isDark = it)
        }
    }

    override fun observeConnectedState(): Observable<Boolean> {
        return connectivityChecker.observeConnectedState()
    }

    override fun observeDownloadAllowanceStatus(): Observable<DownloadPermission> {
        return downloadAllowanceStatusRelay
            .distinctUntilChanged()
    }

    override fun getDownloadAllowanceStatus(): DownloadPermission {
        // Non-null because the relay starts with OFFLINE.
        return downloadAllowanceStatusRelay.value!!
    }

    override fun observeStreamAllowanceStatus(): Observable<DownloadAllowanceStatus> {
        return streamAllowanceStatusRelay
                .distinctUntilChanged()
    }

    override fun getStreamAllowanceStatus(): DownloadAllowanceStatus {
        return streamAllowanceStatusRelay.value!!
    }

    override fun isConnected(): Boolean {
        return connectivityChecker.isConnected()
    }

    override fun isDownloadAllowed(): Boolean {
        // Answers from the isOnline setting rather than from the computed permission.
        return appPrefs.isOnline
    }
}
