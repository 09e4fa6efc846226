/*
 * Holds one activation method as a HAL resource. Every property has a default, so Kotlin also
 * generates a no-argument constructor, and the nullable fields may be left unset.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalResource

class ApiActivationMethod(
    var id: String = "",
    var type: String = "",
    var platforms: Array<String> = arrayOf(),
    var operators: Array<String> = arrayOf(),
    var logo_url: String? = null,
    var payment_url: String? = null,
    var display_price: String? = null,
    var promo_display_price: String? = null,
    var price: ApiPrice? = null,
    var merchant_id: String? = null
) : HalResource<ApiActivationMethod>
