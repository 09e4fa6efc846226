/*
 * Loads the home screen's content from one of two sources, chosen by the app flavour, and delivers
 * it to the view as a HomePresModel. loadSections picks the source. Each loader builds a single,
 * applies schedulers and hands it to bindLce together with the pull-to-refresh flag. Once data is
 * shown, the presenter also listens to a relay and reloads as a pull-to-refresh on each emission.
 */
package com.elnetec.presentation.screen.main.binding

import com.elnetec.AppFlavor
import com.elnetec.source.relay.RelayBase.UnitRelay
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.interactor.GetHomeParam
import com.elnetec.interactor.GetScreenHomeParam
import com.elnetec.interactor.HomeListQuery
import com.elnetec.interactor.MainScreenItemsQuery
import com.elnetec.interactor.ScreenCatalogUseCase
import com.elnetec.interactor.optimize
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.lce.presenter.ConnectivityAwarePresenter
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

class HomePresenter(
    schedulersProvider: SchedulersProvider,
    dem: DownloadAllowance,
    private val appFlavor: AppFlavor,
    private val getHomeInteractor: HomeListQuery,
    private val getScreenHomeInteractor: ScreenCatalogUseCase,
    private val optimizeScreenForAdapterInteractor: MainScreenItemsQuery,
    private val newConversionDataReceived: UnitRelay
) : ConnectivityAwarePresenter<MvpLceView<HomePresModel>, HomePresModel>(schedulersProvider, dem) {

    private fun loadHome(pullToRefresh: Boolean) {
        // A pull to refresh forces a refresh, and the Home result becomes a model with only home
        // set.
        val useCase = getHomeInteractor.execute(GetHomeParam(forceRefresh = pullToRefresh)).map(HomeToPresModelMapper)
        bindLce(useCase.applySingleSchedulers(), pullToRefresh)
    }

    /**
     * The fetched catalog goes through optimize with a null second argument, and the resulting
     * sections become a model with only items set.
     */
    private fun loadScreenHome(pullToRefresh: Boolean) {
        val useCase =
            getScreenHomeInteractor.execute(GetScreenHomeParam(forceRefresh = pullToRefresh))
                .flatMap {
                    optimizeScreenForAdapterInteractor.optimize(it, null)
                }
                .map(SectionsToPresModelMapper)
        bindLce(useCase.applySingleSchedulers(), pullToRefresh)
    }

    fun loadSections(pullToRefresh: Boolean) {
        when (appFlavor.isScreenHomeEnabled) {
            true -> loadScreenHome(pullToRefresh)
            false -> loadHome(pullToRefresh)
        }
    }

    /**
     * This runs after every displayed load, so the relay binding is requested again each time,
     * always under the same subId.
     */
    override fun onDataShown(pullToRefresh: Boolean, data: HomePresModel) {
        super.onDataShown(pullToRefresh, data)
        bindFlowable(
            newConversionDataReceived.flow(),
            onNext = { loadSections(true) },
            subId = "new_conversion_data_received_sub_id"
        )
    }
}
