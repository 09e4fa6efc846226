/*
 * Holds the product, the cover URL and details, the card position flags, and two mutable flags the
 * fragment flips after reporting description and review scrolls.
 */
package com.elnetec.productcard.navigation

import com.elnetec.data.memory.entity.Product
import com.elnetec.presentation.screen.productcard.details.DetailsPresModel

class ProductCardViewModel(
    val isInitialCard: Boolean,
    val product: Product,
    val imageUrl: String,
    var detailsPresModel: DetailsPresModel,
    val isLastCard: Boolean,
    var isDescriptionTracked: Boolean = false,
    var isRatingsTracked: Boolean = false
)
