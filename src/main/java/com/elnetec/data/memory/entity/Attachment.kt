/*
 * Describes an attachment tied to an audiobook: title, description, image URL, up to two buttons
 * with links, an optional expiry date and an optional millisecond window. It extends HalBaseModel,
 * and the companion holds key strings for its table and columns, while timeRangeInMs turns the two
 * bounds into an IntRange.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel

import java.util.Date

class Attachment(
        var title: String? = null,
        var description: String = "",
        var imageUrl: String = "",
        var buttonText: String? = null,
        var buttonUrl: String? = null,
        var button2Text: String? = null,
        var button2Url: String? = null,
        var startsAtInMs: Int? = null,
        var stopsAtInMs: Int? = null,
        var expiresAt: Date? = null,

        var fkAudiobook: Audiobook? = null
) : HalBaseModel() {

    companion object {
        const val TABLE_NAME = "Attachment"

        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val IMAGE_URL = "imageUrl"
        const val BUTTON_TEXT = "buttonText"
        const val BUTTON_URL = "buttonUrl"
        const val BUTTON2_TEXT = "button2Text"
        const val BUTTON2_URL = "button2Url"
        const val STARTS_AT_IN_MS = "startsAtInMs"
        const val STOPS_AT_IN_MS = "stopsAtInMs"
        const val EXPIRES_AT = "expiresAt"
    }

    // Computed once on first access; null unless both bounds are set and ordered
    val timeRangeInMs: IntRange? by lazy {
        // The lazy value is fixed at first read, so later changes to either bound are not seen.
        // For example, 1000 and 5000 give 1000..5000, equal bounds give a one-value range, and
        // 5000 with 1000 gives null.
        if (startsAtInMs != null && stopsAtInMs != null
                && startsAtInMs!! <= stopsAtInMs!!) {
            // The !! calls are needed because mutable properties cannot be smart-cast after the
            // null check.
            startsAtInMs!!..stopsAtInMs!!
        } else {
            null
        }
    }
}
