/*
 * Mutable holder that the product-card loading chain fills in stages. ProductFavZipper creates it
 * with the playback flag, product and favourite state. The type-specific step then sets imageUrl,
 * details and, for audiobooks, availability before build() turns it into the view model.
 */
package com.elnetec.productcard.navigation

import com.elnetec.data.memory.entity.Product
import com.elnetec.presentation.screen.productcard.details.DetailsPresModel
import com.elnetec.source.notification.type.LicenseType

class ProductCardBuilder(
    private val startsPlayback: Boolean,
    val product: Product,
    val faved: Boolean,
    availability: LicenseType? = null,
    hasChapters: Boolean = false,
    imageUrl: String? = null,
    details: DetailsPresModel? = null,
    alert: String? = null
) {

    /**
     * imageUrl and details must be set before this call, or the !! throws; the last argument is
     * true only for AVAILABLE_AS_FREE, so a null availability gives false.
     */
    fun build(): ProductCardViewModel {
        return ProductCardViewModel(
            startsPlayback,
            product,
            imageUrl!!,
            details!!,
            availability == LicenseType.AVAILABLE_AS_FREE
        )
    }

    var availability: LicenseType? = availability

    var imageUrl: String? = imageUrl
    var details: DetailsPresModel? = details
    fun setHasChapters(available: Boolean) {
        // Accepted but not stored.
    }

    fun setAlert(alert: String?) {
        // Accepted but not stored.
    }


}
