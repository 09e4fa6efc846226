/*
 * Handles a header tap. It logs a section view when the header has a tracking id and navigates
 * when it has a deeplink. Either step is skipped when its field is null.
 */
package com.elnetec.presentation.screen.main.home.screen.header

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.data.memory.entity.ScreenSectionHeader
import com.elnetec.lce.presenter.RxPresenter

class ScreenSectionHeaderPresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val deeplinkNavigator: DeeplinkNavigator
) : RxPresenter<MvpView>(sp) {
    fun handleHeaderClick(header: ScreenSectionHeader) {
        header.trackingId?.let { appTracker.viewHomeScreenSection(it) }
        header.deeplink?.let { deeplinkNavigator.navigate(it) }
    }
}
