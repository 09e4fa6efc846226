package com.elnetec.di.factory

import com.elnetec.app.feature.platform.MainNavigatorImpl
import com.elnetec.app.lifecycle.AppLifecycleCoordinator
import com.elnetec.app.lifecycle.AppLifecycleObserver
import com.elnetec.app.lifecycle.ForegroundState
import com.elnetec.app.lifecycle.ForegroundStateHolder
import com.elnetec.diagnostics.NetworkDiagnosticTest
import com.elnetec.diagnostics.NetworkDiagnosticTestImpl
import com.elnetec.ui.dialog.MainNavigator

/**
 * Lifecycle and navigation bindings called by the factories in this package. Each function returns
 * its implementation unchanged, typed as the interface it satisfies. Written from the factories
 * that call it.
 */
object EventRegistry {
    fun checkAppLifecycleObserver(impl: AppLifecycleCoordinator): AppLifecycleObserver = impl
    fun checkForegroundState(impl: ForegroundStateHolder): ForegroundState = impl
    fun checkMainNavigator(impl: MainNavigatorImpl): MainNavigator = impl
    fun checkNetworkDiagnosticTest(impl: NetworkDiagnosticTestImpl): NetworkDiagnosticTest = impl
}
