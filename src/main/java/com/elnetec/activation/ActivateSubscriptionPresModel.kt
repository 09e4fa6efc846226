/*
 * Immutable screen state holding the activation methods to show, in display order.
 */
package com.elnetec.activation

import com.elnetec.data.memory.entity.ActivationMethod

data class ActivateSubscriptionPresModel(val methods: List<ActivationMethod>)
