/*
 * Holds one way of getting an audiobook license (its type and state) with an optional expiry,
 * deeplink, prices and discount type.
 */
package com.elnetec.data.memory.entity

import java.util.Date

class AudiobookLicenseChannel(
    var type: AudiobookLicenseChannelType,
    var state: AudiobookLicenseChannelState,
    var expiresAt: Date? = null,
    var deeplink: String? = null,
    var price: String? = null,
    var discountPrice: String? = null,
    var discountType: DiscountType? = null
) {

    /**
     * The lazy values are computed on first read and then kept, so a later assignment to state
     * does not change canListen or canBuy.
     */
    val canListen: Boolean by lazy { state == AudiobookLicenseChannelState.CAN_LISTEN }
    val canBuy: Boolean by lazy { state == AudiobookLicenseChannelState.CAN_BUY }
}
