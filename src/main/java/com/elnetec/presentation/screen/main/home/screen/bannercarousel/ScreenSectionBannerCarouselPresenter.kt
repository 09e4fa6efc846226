/*
 * Handles a tap on a carousel banner by recording the element's tracking id and then navigating to
 * its deeplink. Unlike the section list presenter, it does not check for an attached view first.
 */
package com.elnetec.presentation.screen.main.home.screen.bannercarousel

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.data.memory.entity.ScreenSectionBannerCarousel
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.lce.presenter.RxPresenter

class ScreenSectionBannerCarouselPresenter(
    sp: NotificationEvents, private val appTracker: AppTracker, private val deeplinkNavigator: DeeplinkNavigator
) : RxPresenter<MvpView>(sp) {

    fun onElementClick(element: ScreenSectionBannerCarousel.Element) {
        appTracker.viewHomeScreenElement(element.trackingId)
        deeplinkNavigator.navigate(element.deeplink)
    }
}
