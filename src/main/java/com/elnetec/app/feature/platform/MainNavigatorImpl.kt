package com.elnetec.app.feature.platform

import android.os.Looper
import com.elnetec.bundle.runOnMainThread
import com.elnetec.presentation.navigation.FragmentHostView
import com.elnetec.ui.dialog.MainNavigator
import java.util.ArrayDeque
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance for the app. Actions act on screens, so they run on the main thread, whichever thread
 * dispatches them; queued actions run in the order given once a host registers.
 */
@Singleton
class MainNavigatorImpl @Inject constructor() : MainNavigator {

    private var hostView: FragmentHostView? = null

    private val pendingActions = ArrayDeque<(FragmentHostView) -> Unit>()

    override fun dispatch(action: (FragmentHostView) -> Unit) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnMainThread { dispatch(action) }
            return
        }
        val host = hostView
        if (host != null) {
            action(host)
        } else {
            pendingActions.add(action)
        }
    }

    override fun register(hostView: FragmentHostView) {
        this.hostView = hostView
        // An action may pause the host (e.g. by starting an activity); the rest then wait for
        // the next host.
        while (this.hostView === hostView && pendingActions.isNotEmpty()) {
            pendingActions.poll()?.invoke(hostView)
        }
    }

    override fun unregister(hostView: FragmentHostView) {
        if (this.hostView === hostView) {
            this.hostView = null
        }
    }
}
