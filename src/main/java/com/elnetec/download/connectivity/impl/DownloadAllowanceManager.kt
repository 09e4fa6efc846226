package com.elnetec.download.connectivity.impl

import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.download.config.DownloadDecisions
import com.elnetec.download.connectivity.ChargingStateProvider
import com.elnetec.download.connectivity.ConnectivityChecker
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.download.info.ChargingState
import com.elnetec.core.download.connectivity.info.ConnectionState
import com.elnetec.download.info.DownloadAllowanceStatus
import com.elnetec.core.download.connectivity.info.StreamAllowanceStatus
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.elnetec.subscriptions.DisposableBinder
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class DownloadAllowanceManager(
    private val connectivityChecker: ConnectivityChecker,
    private val chargingStateReceiver: ChargingStateProvider,
    private val appPrefs: PlayerSettings
) : DownloadAllowance, DisposableBinder {

    /**
     * Both relays start OFFLINE, so the getters return a value before any input emits.
     */
    private val downloadAllowanceStatusRelay =
            BehaviorRelay.createDefault(DownloadAllowanceStatus.OFFLINE)
    private val streamAllowanceStatusRelay =
            BehaviorRelay.createDefault(StreamAllowanceStatus.OFFLINE)
    override val disposablesMap = i.a.d<String, Disposable>()

    init {
        // Each bind recomputes both statuses from its one changed input plus the current values of
        // the others.
        bindConnectivity()
        bindChargingState()
        bindAllowanceStatus()
        bindAllowanceFlag()
    }

    // Arguments left out fall back to the current value of their source
    private fun updateEnvironment(
        connectionType: ConnectionState = connectivityChecker.getCurrentNetworkConnectionState(),
        chargingState: ChargingState = chargingStateReceiver.getCurrentPowerState(),
        downloadPolicy: WifiDownloadPolicy = appPrefs.getProfile(),
        isDark: Boolean = appPrefs.isDark()
    ) {
        // The network decision is computed first, then passed with charging state and isDark to
        // powerDecision.
        val downloadPermission =
            DownloadDecisions.powerDecision(
                DownloadDecisions.networkDecision(connectionType, downloadPolicy),
                chargingState,
                isDark
            )
        if (q.a.a.d().size > 0) q.a.a.e("handleEnvironmentChange: $downloadPermission")
        downloadAllowanceStatusRelay.accept(downloadPermission)
        // The stream status depends only on network type and policy, not on charging or isDark.
        streamAllowanceStatusRelay.accept(DownloadDecisions.streamDecision(connectionType, downloadPolicy))
    }

    private fun bindConnectivity() {
        connectivityChecker.observeNetworkConnectionState().bindNext {
            // Only the emitted value is passed; the other inputs come from the parameter defaults.
            updateEnvironment(connectionType = it)
        }
    }

    private fun bindChargingState() {
        chargingStateReceiver.observePower().bindNext {
            updateEnvironment(chargingState = it)
        }
    }

    private fun bindAllowanceStatus() {
        appPrefs.observeProfile().bindNext {
            updateEnvironment(downloadPolicy = it)
        }
    }

    private fun bindAllowanceFlag() {
        appPrefs.observeLoggedIn().bindNext {
            // Values from observeLoggedIn are passed as isDark.
            updateEnvironment(isDark = it)
        }
    }

    override fun observeConnectedState(): Observable<Boolean> {
        return connectivityChecker.observeConnectedState()
    }

    override fun observeDownloadAllowanceStatus(): Observable<DownloadAllowanceStatus> {
        // updateEnvironment pushes a status on every input event even when the result is
        // unchanged, so repeats are filtered here.
        return downloadAllowanceStatusRelay
            .distinctUntilChanged()
    }

    override fun getDownloadAllowanceStatus(): DownloadAllowanceStatus {
        return downloadAllowanceStatusRelay.value!!
    }

    override fun observeStreamAllowanceStatus(): Observable<StreamAllowanceStatus> {
        return streamAllowanceStatusRelay
                .distinctUntilChanged()
    }

    override fun getStreamAllowanceStatus(): StreamAllowanceStatus {
        return streamAllowanceStatusRelay.value!!
    }

    override fun isConnected(): Boolean {
        return connectivityChecker.isConnected()
    }

    /**
     * Reads the isOnline preference, not the computed download allowance status.
     */
    override fun isDownloadAllowed(): Boolean {
        return appPrefs.isOnline()
    }
}
