/*
 * Handles a hero element click by logging it under the element's tracking id, then navigating to
 * its deeplink with its label.
 */
package com.elnetec.presentation.screen.main.home.screen.hero

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.data.memory.entity.ScreenSectionHero
import com.elnetec.lce.presenter.RxPresenter

class ScreenSectionHeroPresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val deeplinkNavigator: DeeplinkNavigator
) :
    RxPresenter<MvpView>(sp) {

    /**
     * Tracking runs first, so the view is logged even if navigate throws.
     */
    fun openElement(element: ScreenSectionHero.Element) {
        appTracker.viewHomeScreenElement(element.trackingId)
        deeplinkNavigator.navigate(element.deeplink, element.label)
    }
}
