/*
 * Pairs an icon drawable with a text resource for each license badge kind. The three fixed kinds
 * are singleton objects. Sample is a class because it carries the sample duration, taken from
 * sampleDurationInM.
 */
package com.elnetec.presentation.screen.productcard.details

import com.elnetec.lite.R

sealed class LicenseBadge private constructor(
    val iconRes: Int, val textResId: Int,
) {
    class Sample(val sampleDuration: Int) :
        LicenseBadge(R.drawable.vic_custom_free, R.string.product_card_sample_info)

    object OnShelf : LicenseBadge(
        R.drawable.vic_custom_shelf,
        R.string.product_details_used_license_badge_on_shelf
    )

    /**
     * Uses the same icon as InActiveSubscription, and the two differ only in text.
     */
    object InPromotion : LicenseBadge(
        R.drawable.vic_custom_subscription,
        R.string.product_details_used_license_badge_in_promotion
    )

    object InActiveSubscription : LicenseBadge(
        R.drawable.vic_custom_subscription,
        R.string.product_details_used_license_badge_in_active_subscription
    )
}
