/*
 * Combines the zipped product and favourite flag into a new ProductCardBuilder, passing on
 * startsPlayback from construction. Image, details and availability stay null until the next step.
 */
package com.elnetec.productcard.navigation

import com.elnetec.data.memory.entity.Product
import io.reactivex.functions.BiFunction

internal class ProductFavZipper(
        private val startsPlayback: Boolean
) : BiFunction<Product, Boolean, ProductCardBuilder> {
    override fun apply(product: Product, isFaved: Boolean): ProductCardBuilder {
        return ProductCardBuilder(
                startsPlayback,
                product = product,
                faved = isFaved
        )
    }
}
