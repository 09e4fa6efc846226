/*
 * Immutable snapshot of what the no-license dialog shows: the cover, the banner, which actions are
 * visible, and the one-off and subscription prices and deeplinks. When a price is null the dialog
 * skips discount styling, and when a deeplink is null the dialog ignores that action's clicks.
 */
package com.elnetec.nolicense

import com.elnetec.data.memory.entity.DiscountType
import com.elnetec.data.memory.entity.SubscriptionBanner

data class NoLicensePresModel(
        val coverImgUrl: String,
        val subscriptionBanner: SubscriptionBanner,
        val isOneOffAvailable: Boolean,
        val isSubscriptionAvailable: Boolean,
        val isLoginWithP4Available: Boolean,
        val isLoginAvailable: Boolean,
        val isFavouriteAvailable: Boolean,
        val isAlreadyFavouritedVisible: Boolean,
        val oneOffPrice: String?,
        val oneOffDiscountPrice: String?,
        val oneOffDiscountType: DiscountType?,
        val oneOffDeeplink: String?,
        val subscriptionPrice: String? = null,
        val subscriptionDeeplink: String?

)
