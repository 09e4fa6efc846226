/*
 * Lets through only favourite-change events whose product id equals that of the captured view
 * model's product.
 */
package com.elnetec.productcard.navigation

import com.elnetec.data.memory.entity.ProductAndFav
import io.reactivex.functions.Predicate

internal class SameProductPredicate(
        private val viewModel: ProductCardViewModel
) : Predicate<ProductAndFav> {
    override fun test(it: ProductAndFav): Boolean {
        return it.product.id == viewModel.product.id
    }
}
