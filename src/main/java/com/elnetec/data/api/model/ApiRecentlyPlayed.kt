/*
 * Wraps the recently played products embedded under the app:product relation.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalResource
import java.util.ArrayList

/**
 * items is a var of read-only List type, defaulting to an empty ArrayList.
 */
class ApiRecentlyPlayed(
    @field:HalEmbedded(name = "app:product")
    var items: List<ApiProduct> = ArrayList()
) : HalResource<ApiRecentlyPlayed>
