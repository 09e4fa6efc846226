/*
 * Presenter for the club banner: it fetches the banner image URL and handles taps. A tap turns on
 * the variant B filter flag, records an analytics event and opens the catalog screen for the B
 * banner variant. Loading binds the URL request and hands the result to the view.
 */
package com.elnetec.presentation.common.base.productlist.clubbanner

import com.elnetec.di2.TextFlowSource
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.source.relay.StateRelay.EnabledFlagRelay
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.app.banner.ScreenCatalogFragment.Args as ScreenCatalogArgs
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

class ClubBannerPresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val halLinkResolver: TextFlowSource,
    private val isClubVariantBFilterOn: EnabledFlagRelay,
    private val fragmentNavigator: FragmentNavigator
) : RxPresenter<ClubBannerView>(sp) {

    fun onBannerClicked() {
        isClubVariantBFilterOn.setValue(true)

        appTracker.clickYoursClubBanner()
        fragmentNavigator.navigateTo(ScreenCatalogArgs(PromoBannerVariant.B_BANNER))
    }

    fun loadBanner() {
        // The URL is wrapped in a ViewAction and passed to dispatch rather than set on the view
        // directly.
        bindSingle(halLinkResolver.clubBannerUrl().applySingleSchedulers()) { url ->
            dispatch(MvpQueuingBasePresenter.ViewAction<ClubBannerView> { view -> view.setBannerBackground(url) })
        }
    }
}
