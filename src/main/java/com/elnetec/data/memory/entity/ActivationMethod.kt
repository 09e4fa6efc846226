/*
 * Mutable holder for one activation method: an id, a type that defaults to EXTERNAL, arrays of
 * platforms and operators, and optional logo and payment URLs, display prices, price and merchant
 * id. Every parameter has a default, so a no-argument constructor exists.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.enums.ActivationMethodType

class ActivationMethod(
        var id: String = "",
        var type: ActivationMethodType = ActivationMethodType.EXTERNAL,
        var platforms: Array<String> = arrayOf(),
        var operators: Array<String> = arrayOf(),
        var logoUrl: String? = null,
        var paymentUrl: String? = null,
        var displayPrice: String? = null,
        var promoDisplayPrice: String? = null,
        var price: Price? = null,
        var merchantId: String? = null
) {
    /**
     * Key strings that match the property names; id and type have no key here.
     */
    companion object {
        const val PLATFORMS = "platforms"
        const val OPERATORS = "operators"
        const val LOGO_URL = "logoUrl"
        const val PAYMENT_URL = "paymentUrl"
        const val DISPLAY_PRICE = "displayPrice"
        const val PROMO_DISPLAY_PRICE = "promoDisplayPrice"
        const val PRICE = "price"
        const val MERCHANT_ID = "merchantId"
    }
}
