/*
 * Builds the selection model from the cached list of available catalogs and the session's current
 * catalog id. When the user picks a catalog other than the current one, it opens the
 * catalog-selection dialog.
 */
package com.elnetec.catalog.selection

import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalSingle
import com.elnetec.cache.store.JsonCache
import com.elnetec.data.memory.entity.AvailableCatalog
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.lce.presenter.LcePresenter
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.DialogView

class CatalogSelectionPresenter(
        sp: NotificationEvents,
        private val userManager: UserSession,
        private val universalDataStore: JsonCache,
        private val dialogNavigator: DialogView
) : LcePresenter<com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<CatalogSelectionPresModel>, CatalogSelectionPresModel>(sp) {

    fun loadCatalogs(refresh: Boolean) {
        // Reads the list stored under the "users_available_catalogs" key in the JSON cache as an
        // Optional and unwraps it into a Single.
        val single = universalDataStore.getOptional("users_available_catalogs", AvailableCatalogs::class.java)
            .unwrapOptionalSingle()
            .map { availableCatalogs ->
                val currentCatalogId = userManager.getCatalogId()
                // Marks only the entries whose catalogId equals the current id. With ids 3 and 7
                // and a current id of 7, this gives (3, false) and (7, true). If no id matches,
                // nothing is marked.
                val catalogs: Set<AvailableCatalogAndSelectionState> = availableCatalogs.catalogs.map {
                    AvailableCatalogAndSelectionState(it, it.catalogId == currentCatalogId) }.toSet()
                CatalogSelectionPresModel(catalogs)
            }
        bindLce(single.applySingleSchedulers(), refresh)
    }

    fun saveSelectedCatalog(catalogsAndStates: Set<AvailableCatalogAndSelectionState>, selectedCatalogAndState: AvailableCatalogAndSelectionState) {
        // Picking the catalog that is already selected does nothing
        if (!selectedCatalogAndState.isSelected) {
            // Rebuilds the full catalog list without the flags, so the dialog gets every option
            // together with the chosen one.
            val catalogs : List<AvailableCatalog> = catalogsAndStates.map { it.catalog }
            // Needs a session email, because a null from getEmail makes the !! throw.
            dialogNavigator.showCatalogSelection(userManager.getEmail()!!, AvailableCatalogs(catalogs), selectedCatalogAndState.catalog)
        }
    }
}
