/*
 * Decides whether a podcast prompt should show for the current playback state.
 */
package com.elnetec.h.g.podcast

import com.elnetec.data.memory.entity.enums.ProductType

interface PodcastPromptRule {
    fun isPromptDue(productType: ProductType, isPaused: Boolean, isConnected: Boolean): Boolean
}
