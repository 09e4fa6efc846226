package com.elnetec.deeplink.navigation

import com.elnetec.data.memory.entity.enums.ProductType

/**
 * Builds the links that [DeeplinkExtractor] reads back.
 */
interface DeeplinkFactory {
    fun createProductDeeplink(type: ProductType, productId: String): String
    fun createAudiobookDeeplink(audiobookId: String): String
    fun createDetailsDeeplink(productId: String): String
    fun createProductListDeeplink(productListLink: String, name: String): String
    fun createAttachmentDeeplink(audiobookId: String, attachmentId: String): String
    fun createPaymentDeeplink(activationMethodId: String): String
    fun createFavouriteDeeplink(productId: String): String
    fun createFavouritesDeeplink(): String
    fun createRateProductDeeplink(productId: String): String
    fun createShelfDeeplink(): String
}
