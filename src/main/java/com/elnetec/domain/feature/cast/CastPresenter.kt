/*
 * An empty presenter base paired with CastActivity, passing the notification events source on to
 * BaseFragmentPresenter.
 */
package com.elnetec.domain.feature.cast

import com.elnetec.presentation.navigation.FragmentHostView
import com.elnetec.presentation.navigation.BaseFragmentPresenter
import com.elnetec.source.notification.NotificationEvents

abstract class CastPresenter<V: FragmentHostView>(sp : NotificationEvents) : BaseFragmentPresenter<V>(sp) {


}
