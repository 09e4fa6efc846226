/*
 * Presenter for the item-sets section that turns a selected element into a tracking call followed
 * by a deeplink navigation.
 */
package com.elnetec.presentation.screen.main.home.screen.itemsets

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.analytics.AppTracker
import com.elnetec.data.memory.entity.ScreenSectionItemSets
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.source.notification.NotificationEvents

class ItemSetsPresenter(sp: NotificationEvents, private val appTracker: AppTracker,
                        private val deeplinkNavigator: DeeplinkNavigator
) : RxPresenter<MvpView>(sp) {

    /**
     * Tracking runs before navigation, so the view is recorded even if navigate throws. The label
     * is passed along with the deeplink.
     */
    fun onElementSelected(element: ScreenSectionItemSets.Element) {
        appTracker.viewHomeScreenElement(element.trackingId)
        deeplinkNavigator.navigate(element.deeplink, element.label)
    }
}
