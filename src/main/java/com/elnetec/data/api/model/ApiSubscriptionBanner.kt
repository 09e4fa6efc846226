package com.elnetec.data.api.model

/**
 * Banner of the license channels; hidden and without a deeplink unless the response says so.
 */
class ApiSubscriptionBanner(
    var visible: Boolean = false,
    var deeplink: String? = null
)
