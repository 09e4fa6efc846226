/*
 * Describes one way to license an audiobook: its state, an optional expiry, a deeplink and price
 * strings.
 */
package com.elnetec.data.api.model

import java.util.Date

class ApiAudiobookLicenseChannel constructor(
        var state: String = "",
        var expires_at: Date? = null,
        var deeplink: String? = null,
        var price: String? = null,
        var discount_price: String? = null,
        var available_discount: String? = null
)
