/*
 * Turns slider clicks into deeplink navigation; section clicks are also reported to AppTracker.
 */
package com.elnetec.presentation.screen.main.binding.home.section

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.data.memory.entity.HomeBlock
import com.elnetec.data.memory.entity.HomeSection
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkNavigator

class SliderPresenter(sp: NotificationEvents,
                      private val appTracker: AppTracker,
                      private val deeplinkNavigator: DeeplinkNavigator)
    : RxPresenter<MvpView>(sp) {


    fun openBlock(item: HomeBlock) {
        // A block without a deeplink is ignored; one with a deeplink navigates and passes the
        // block title along.
        item.deeplink?.let { deeplinkNavigator.navigate(it, item.title) }
    }

    fun openSection(item: HomeSection) {
        // Tracked before the null check, so clicks on sections without a deeplink are still
        // recorded.
        appTracker.clickHomeSection(item.blockType, item.deeplink)
        item.deeplink?.let { deeplinkNavigator.navigate(it) }
    }

}
