/*
 * Describes one screen section, with its identity, type, display texts and the products and
 * categories embedded in it.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalResource
import java.util.ArrayList

/**
 * Categories and club categories share the ApiCategory type under separate relations, while
 * elements has no HAL annotation and stays nullable where the embedded lists default to empty.
 */
class ApiScreenSection(
    var id: String = "",
    var type: String = "",
    var tracking_id: String? = null,
    var title: String? = null,
    var deeplink: String? = null,
    var label: String? = null,
    var accessibility_label: String? = null,
    val elements: List<ApiScreenSectionElement>? = null,
    @field:HalEmbedded(name = "app:product")
    var products: List<ApiProduct> = ArrayList(),
    @field:HalEmbedded(name = "app:category")
    var categories: List<ApiCategory> = ArrayList(),
    @field:HalEmbedded(name = "app:club-category")
    var clubCategories: List<ApiCategory> = ArrayList()
) : HalResource<ApiScreenSection>
