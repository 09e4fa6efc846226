/*
 * Groups a subscription banner with the license channels offered for one audiobook.
 */
package com.elnetec.data.memory.entity

class AudiobookLicenseChannels(
    val subscriptionBanner: SubscriptionBanner,
    val channels: List<AudiobookLicenseChannel>
)
