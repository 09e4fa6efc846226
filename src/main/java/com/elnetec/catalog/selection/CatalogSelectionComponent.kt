/*
 * Declares an injector for CatalogSelectionFragment that also supplies its presenter.
 */
package com.elnetec.catalog.selection

interface CatalogSelectionComponent {
    fun inject(catalogPickerFragment: CatalogSelectionFragment)

    val presenter: CatalogSelectionPresenter
}
