/*
 * Opens the container screen's single fragment through FragmentNavigator, but only on a first
 * creation. After a restore the existing fragment stays in place and no second navigation happens,
 * so the screen never holds two copies.
 */
package com.elnetec.presentation.screen.container

import com.elnetec.presentation.navigation.FragmentHostView
import android.os.Parcelable
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.presentation.navigation.BaseFragmentPresenter
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.i.a.toolbar.ActionType as FragmentType

class ContainerPresenter(
    sp: NotificationEvents,
    private val fragmentNavigator: FragmentNavigator
) : BaseFragmentPresenter<FragmentHostView>(sp) {

    fun openFragment(restored: Boolean, fragmentType: FragmentType, fragmentArgs: Parcelable) {
        if (!restored) {
            fragmentNavigator.navigateTo(fragmentType, fragmentArgs)
        }
    }

}
