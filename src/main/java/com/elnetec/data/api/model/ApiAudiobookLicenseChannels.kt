/*
 * Groups an audiobook's license channels, free, oneoff, promotion and subscription, each nullable,
 * plus an optional subscription banner.
 */
package com.elnetec.data.api.model

class ApiAudiobookLicenseChannels constructor(
        var subscription_banner: ApiSubscriptionBanner? = null,
        var free: ApiAudiobookLicenseChannel? = null,
        var oneoff: ApiAudiobookLicenseChannel? = null,
        var promotion: ApiAudiobookLicenseChannel? = null,
        var subscription: ApiAudiobookLicenseChannel? = null
)
