/*
 * Loads the screen catalog, reshapes it for the section adapter according to the promo variant,
 * and binds the result to the LCE view. After data is shown, it watches the club filter flag. Once
 * loading starts, it watches preferred-language changes, and either source triggers refreshData.
 * Which source supplies the club flag depends on the variant stored in the shown model.
 */
package com.elnetec.app.banner

import com.elnetec.lce.presenter.ConnectivityAwarePresenter
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.interactor.GetScreenCatalogParam
import com.elnetec.interactor.MainScreenItemsQuery
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.interactor.ScreenListLoader
import com.elnetec.interactor.optimize as optimizeScreen
import com.elnetec.source.relay.StateRelay.EnabledFlagRelay
import com.elnetec.source.relay.RelayBase.RefreshRelay
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

class ScreenCatalogPresenter(
    sp: NotificationEvents,
    dem: DownloadAllowance,
    private val appPrefs: PlayerSettings,
    private val preferredLangsChanged: RefreshRelay,
    private val getScreenCatalogInteractor: ScreenListLoader,
    private val isClubVariantBFilterOn: EnabledFlagRelay,
    private val optimizeScreenForAdapterInteractor: MainScreenItemsQuery
) : ConnectivityAwarePresenter<MvpLceView<ScreenCatalogPresModel>, ScreenCatalogPresModel>(sp, dem) {

    fun loadScreenCatalog(forceRefresh: Boolean, args: ScreenCatalogFragment.Args) {
        bindLce(
            getScreenCatalogInteractor.execute(GetScreenCatalogParam(forceRefresh))
                .flatMap {
                    // The variant from args also decides how sections are optimised, and it is
                    // stored in the model built in the next step.
                    optimizeScreenForAdapterInteractor.optimizeScreen(it, args.abTestClubVariant)
                }
                .map {
                    ScreenCatalogPresModel(args.abTestClubVariant, it)
                }.applySingleSchedulers(), forceRefresh
        )
    }

    override fun onDataShown(fromRefresh: Boolean, data: ScreenCatalogPresModel) {
        val clubFilterObs =
            if (data.abTestClubVariant != null) {
                // Only B_BANNER reads the separate relay; A_HEADER and a null variant both use the
                // stored preference.
                when (data.abTestClubVariant) {
                    PromoBannerVariant.B_BANNER -> isClubVariantBFilterOn.flow().toObservable()
                    else -> appPrefs.observeClubFilterEnabled()
                }
            } else {
                appPrefs.observeClubFilterEnabled()

            }
        clubFilterObs
            .skip(1)
            .bindFlowable(onNext = { refreshData() }, subId = "refresh_when_is_club_filter_enabled_changed_sub_id")
    }

    override fun onLoadStarted(fromRefresh: Boolean) {
        super.onLoadStarted(fromRefresh)
        preferredLangsChanged.flow().bindFlowable(onNext = { refreshData() }, subId = "refresh_when_preferred_languages_changed_sub_id")
    }
}
