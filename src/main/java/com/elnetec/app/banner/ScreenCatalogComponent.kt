/*
 * Exposes the catalog presenter and injects dependencies into the catalog fragment.
 */
package com.elnetec.app.banner

interface ScreenCatalogComponent {

    val presenter: ScreenCatalogPresenter

    fun inject(fragment: ScreenCatalogFragment)
}
