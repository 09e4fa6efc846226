package com.elnetec.ui.dialog

import com.elnetec.presentation.navigation.FragmentHostView

/**
 * Hands navigation work to the screen host in front. Hosts register while resumed and unregister
 * when paused; an action given while no host is registered waits for the next one.
 */
interface MainNavigator {

    /**
     * Runs the action on the registered host now, or queues it until a host registers.
     */
    fun dispatch(action: (FragmentHostView) -> Unit)

    fun register(hostView: FragmentHostView)

    /**
     * Only the registered host is removed; a host that was already replaced is ignored.
     */
    fun unregister(hostView: FragmentHostView)
}
