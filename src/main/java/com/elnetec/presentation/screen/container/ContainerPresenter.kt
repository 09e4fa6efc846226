package com.elnetec.presentation.screen.container

import android.os.Parcelable
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.presentation.navigation.BaseFragmentPresenter
import com.elnetec.presentation.common.base.navigation.FragmentNavigator
import com.elnetec.presentation.common.enums.FragmentType

class ContainerPresenter(
    sp: NotificationEvents,
    private val fragmentNavigator: FragmentNavigator
) : BaseFragmentPresenter<Any>(sp) {

    /**
     * Navigates only on first creation; after a restore the saved fragment is reused, so it is not
     * opened twice.
     */
    fun openFragment(restored: Boolean, fragmentType: FragmentType, fragmentArgs: Parcelable) {
        if (!restored) {
            fragmentNavigator.navigateTo(fragmentType, fragmentArgs)
        }
    }

}
