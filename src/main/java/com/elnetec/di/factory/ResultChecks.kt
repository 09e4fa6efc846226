package com.elnetec.di.factory

import com.elnetec.repository.ProductsPageRepository
import com.elnetec.repository.ProductsPageSource
import com.elnetec.repository.RatingsRepository
import com.elnetec.repository.RatingsSource

/**
 * Paged-result source bindings called by the factories in this package. Each function returns its
 * implementation unchanged, typed as the interface it satisfies. Written from the factories that
 * call it.
 */
object ResultChecks {
    fun checkProductsPage(impl: ProductsPageRepository): ProductsPageSource = impl
    fun checkRatings(impl: RatingsRepository): RatingsSource = impl
}
