/*
 * Adds or replaces fragments in a container of one activity, committing each transaction only
 * while the activity can still accept it. Each public call opens its own transaction through the
 * fragmentTransaction getter. A transaction refused by commitIfAllowed is dropped, not queued.
 */
package com.elnetec.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class FragmentNavigator private constructor(val activity: FragmentActivity) {

    companion object {
        fun create(activity: FragmentActivity) = FragmentNavigator(activity)
    }

    /**
     * The fragment manager is fetched on first use rather than at construction.
     */
    private val fragmentManagerLazy: Lazy<FragmentManager> = lazy { activity.supportFragmentManager }
    private val fragmentManager: FragmentManager
        get() = fragmentManagerLazy.value
    /**
     * A new transaction on each read, so replaceFragment and addFragment each begin their own.
     */
    private val fragmentTransaction: FragmentTransaction
        get() = fragmentManager.beginTransaction()

    private fun commitIfAllowed(transaction: FragmentTransaction) {
        // The transaction is left uncommitted while the activity is finishing or when isStateSaved() holds.
        if (!activity.isFinishing && !fragmentManager.isStateSaved()) {
            transaction.commit()
        }
    }

    private fun findFragmentById(containerId: Int) = fragmentManager.findFragmentById(containerId)

    private fun containsFragment(containerId: Int) = findFragmentById(containerId) != null

    fun replaceFragment(fragment: Fragment, containerId: Int, tag: String?) {
        with(fragmentTransaction) {
            replace(containerId, fragment, tag)
            // The back stack entry carries the same tag, so Back undoes this replace.
            addToBackStack(tag)
            commitIfAllowed(this)
        }
    }
    fun addFragment(fragment: Fragment, containerId: Int) {
        // Adds only into an empty container, so repeated calls leave the first fragment in place
        // and never stack a second one.
        if (!containsFragment(containerId)) {
            with(fragmentTransaction) {
                add(containerId, fragment)
                commitIfAllowed(this)
            }
        }
    }
}
