package com.elnetec.presentation.common.base.productlist.clubbanner

import com.elnetec.di2.TextFlowSource
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.source.relay.EnabledFlagRelay
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.app.banner.ScreenCatalogArgs
import g.h.a.d.e_2

class ClubBannerPresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val halLinkResolver: TextFlowSource,
    private val isClubVariantBFilterOn: EnabledFlagRelay,
    private val fragmentNavigator: FragmentNavigator
) : RxPresenter<ClubBannerView>(sp) {

    fun onBannerClicked() {
        // The flag is set first, so it already holds true when navigate is called.
        isClubVariantBFilterOn.value = true

        appTracker.trackClubBannerClick()
        fragmentNavigator.navigate(ScreenCatalogArgs(PromoBannerVariant.B_BANNER))
    }

    /**
     * Each call starts a new request; the URL is not cached here.
     */
    fun loadBanner() {
        // The result reaches the view through dispatch, not a direct call.
        bindSingle(halLinkResolver.clubBannerUrl().applySingleSchedulers()) { url ->
            dispatch(e_2.a<ClubBannerView> { view -> view.setBannerBackground(url) })
        }
    }
}
