/*
 * Subscription banner state, which defaults to hidden with no deeplink.
 */
package com.elnetec.data.memory.entity

class SubscriptionBanner(var visible: Boolean = false, var deeplink: String? = null)
