/*
 * Loads shelf pages for the shelf fragment by resolving the shelf link and handing it to the base
 * list presenter's page loader.
 */
package com.elnetec.shelf

import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.di2.TextFlowSource
import com.elnetec.interactor.ProductsPageUseCase
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.BaseProductListPresenter
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator

class ShelfPresenter(halLinkResolver: TextFlowSource, fragmentNavigator: FragmentNavigator, sp: NotificationEvents, ap: PlayerSettings, cp: SessionSettings, at: AppTracker, dn: DialogView, fn: FragmentNavigator, gapi: ProductsPageUseCase) : BaseProductListPresenter<ProductListView<ShelfState>, ShelfState>(sp, ap, cp, at, dn, fn, gapi) {
   private val halLinkResolver: TextFlowSource = halLinkResolver

   fun loadShelf(refresh: Boolean, sortType: SortType) {
      // Each result becomes a fresh ShelfState holding the page's products, the next page link and
      // the sort used. The fragment reads that sort back on its next load.
      val shelf = halLinkResolver.getShelfLink()
         .flatMap { loadPageObs(it, refresh, sortType) }
         .map {
            val state = ShelfState()
            state.items.addAll(it.products)
            state.linkNext = it.moreLink
            state.sortType = sortType
            state
         }
      // The refresh flag is passed on to bindLce along with the scheduled Single.
      bindLce(applySingleSchedulers(shelf), refresh)
   }
}
