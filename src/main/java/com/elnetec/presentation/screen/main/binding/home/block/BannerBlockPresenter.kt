/*
 * Presenter for banner blocks that turns a tapped block into deeplink navigation, passing the
 * block's title along.
 */
package com.elnetec.presentation.screen.main.binding.home.block

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.data.memory.entity.HomeBlock
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.source.notification.NotificationEvents

class BannerBlockPresenter(
    sp: NotificationEvents,
    private val deeplinkNavigator: DeeplinkNavigator
) : RxPresenter<MvpView>(sp) {

    /**
     * A block without a deeplink does nothing when tapped.
     */
    fun openBlock(item: HomeBlock) {
        item.deeplink?.let { deeplinkNavigator.navigate(it, item.title) }
    }
}
