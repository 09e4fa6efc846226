package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.h_2
import java.util.ArrayList

/**
 * elements is nullable, so absent and empty stay distinct. The three annotated lists default to
 * empty, and categories and clubCategories share the ApiCategory type.
 */
class ApiScreenSection(
    var id: String = "",
    var type: String = "",
    var tracking_id: String? = null,
    var title: String? = null,
    var deeplink: String? = null,
    var label: String? = null,
    var accessibility_label: String? = null,
    var elements: List<ApiScreenSectionElement>? = null,
    @field:b(name = "app:product")
    var products: List<ApiProduct> = ArrayList(),
    @field:b(name = "app:category")
    var categories: List<ApiCategory> = ArrayList(),
    @field:b(name = "app:club-category")
    var clubCategories: List<ApiCategory> = ArrayList()
) : h_2<ApiScreenSection>
