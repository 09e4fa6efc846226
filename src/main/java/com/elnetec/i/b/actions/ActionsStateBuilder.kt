/*
 * Derives ActionsData from a product and feature switches. Rating needs both the switch and the
 * product's own flag. Download needs an audiobook that is not in SAMPLE license mode. Sharing
 * needs sharing enabled and a non-blank deeplink, and the Instagram card also needs the Instagram
 * switch. buildState recomputes on every read, so setMode affects only later reads.
 */
package com.elnetec.i.b.actions

import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.source.notification.type.LicenseType

class ActionsStateBuilder(
    val product: Product,
    private val isFavourite: Boolean,
    private val ratingAllowed: Boolean,
    private val shareEnabled: Boolean,
    private val instagramEnabled: Boolean,
    private var playbackMode: LicenseType? = null
) {

    val buildState: ActionsData
        get() = ActionsData(
            product,
            isRatingShown(),
            isFullAudiobook(),
            isDeeplinkAvailable(),
            isShareCardVisible(),
            isFavourite,
        )

    private fun isFullAudiobook(): Boolean {
        // A null mode is not SAMPLE, so an audiobook with no mode set still counts as
        // downloadable.
        if (playbackMode == LicenseType.SAMPLE) {
            return false
        }

        return product.type == ProductType.AUDIOBOOK
    }

    private fun isRatingShown(): Boolean {
        return ratingAllowed && product.isShowRatingIconAndText
    }

    private fun isDeeplinkAvailable(): Boolean {
        if (shareEnabled) {
            if (!product.deeplink.isNullOrBlank()) {
                return true
            }
        }
        return false
    }

    private fun isShareCardVisible(): Boolean {
        // Reuses the deeplink check, so the Instagram card never appears without the regular share
        // action.
        return isDeeplinkAvailable() && instagramEnabled
    }

    fun setMode(mode: LicenseType?) {
        playbackMode = mode
    }
}
