/*
 * Loads downloaded products through the interactor, wraps each result in a DownloadsState and
 * binds it to the list view with LCE handling. After data is shown, it also watches the download
 * relay. Completed downloads of products not yet in the shown list, and downloads being removed,
 * both make the view show its refreshing indicator.
 */
package com.elnetec.downloads

import com.elnetec.data.memory.entity.Product
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.source.relay.RelayBase.DownloadStateRelay
import com.elnetec.interactor.ProductListCallback
import com.elnetec.analytics.AppTracker
import com.elnetec.browse.items.BaseMvpPresenter
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.bundle.toMediaId
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class DownloadsPresenter(
        private val getDownloadedProductsInteractor: ProductListCallback,
        private val mediaDownloadInfoChanged: DownloadStateRelay,
        sp: NotificationEvents,
        at: AppTracker,
        ap: PlayerSettings,
        cp: SessionSettings,
        dn: DialogView,
        fn: FragmentNavigator
): BaseMvpPresenter<DownloadsView, DownloadsState>(
        sp,
        ap,
        cp,
        at,
        dn,
        fn
) {

    override fun getProductSource() = ProductSource.DOWNLOADED

    /**
     * Builds a new state for each emission, copying the products in order; an empty list gives a
     * state with no items.
     */
    private object ProductsToState: Function<List<Product>, DownloadsState> {
        override fun apply(it: List<Product>): DownloadsState {
            val listState = DownloadsState()
            listState.items.addAll(it)
            return listState
        }
    }

    fun loadDownloads(force: Boolean) {
        val products = getDownloadedProductsInteractor.provide().map(ProductsToState)

        // Schedulers are applied before binding, and force is passed to bindLce unchanged.
        bindLce(products.applySingleSchedulers(), force)
    }

    override fun onDataShown(fromSelf: Boolean, data: DownloadsState) {
        super.onDataShown(fromSelf, data)

        // The 1000 ms debounce passes only the last event of a burst, once a second passes with no
        // new one. The media URI is reduced to its audiobook id so it can be compared with product
        // ids.
        mediaDownloadInfoChanged.completedDownloads()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .map { it.mediaUri.toMediaId().audiobookId }
                .filter(NewProductFilter(data))
                .applyFlowableSchedulers()
                .bindFlowable({
                    applyViewAction { view -> view.setRefreshing(true) }
                }, subId = "files_downloaded_sub_id")

        mediaDownloadInfoChanged.downloadsBeingRemoved()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .applyFlowableSchedulers()
                .bindFlowable({
                    applyViewAction { view -> view.setRefreshing(true) }
                }, subId = "audio_files_deleted_sub_id")
    }

    /**
     * Lets through only ids absent from the state captured when data was shown. With items a and
     * b, a completion for b is dropped and one for c passes.
     */
    private class NewProductFilter(val state: DownloadsState): Predicate<String> {
        override fun test(t: String): Boolean {
            return !state.items.map {
                it.id
            }.contains(t)
        }
    }
}
