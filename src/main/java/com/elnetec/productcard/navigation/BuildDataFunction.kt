/*
 * Turns each ProductCardBuilder reaching the end of the loading chain into its
 * ProductCardViewModel.
 */
package com.elnetec.productcard.navigation

import io.reactivex.functions.Function

internal object BuildDataFunction : Function<ProductCardBuilder, ProductCardViewModel> {
    override fun apply(pmb: ProductCardBuilder): ProductCardViewModel {
        return pmb.build()
    }
}
