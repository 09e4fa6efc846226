/*
 * Presenter for the shelf pager whose only action, openSearch, forwards to the fragment
 * navigator's goToPreAuthP4, and sp is passed to RxPresenter.
 */
package com.elnetec.app.config

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.lce.presenter.RxPresenter

class ShelfSearchPresenter(
        sp: NotificationEvents,
        private val fragmentNavigator: FragmentNavigator
) : RxPresenter<com.hannesdorfmann.mosby3.mvp.MvpView>(sp) {

    fun openSearch() {
        fragmentNavigator.goToPreAuthP4()
    }
}
