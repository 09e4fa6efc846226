/*
 * Base presenter for FragmentHostView hosts that passes its Schedulers argument straight to
 * RxPresenter.
 */
package com.elnetec.presentation.navigation

import com.elnetec.source.notification.NotificationEvents as Schedulers
import com.elnetec.lce.presenter.RxPresenter

abstract class BaseFragmentPresenter<V: FragmentHostView>(
    sp: Schedulers
): RxPresenter<V>(sp)
