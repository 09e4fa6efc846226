/*
 * Supplies the product list presenter and injects dependencies into its fragment.
 */
package com.elnetec.i.b.productlist

interface ProductListComponent {

    fun inject(fragment: ProductListFragment)

    val presenter: ProductListPresenter
}
