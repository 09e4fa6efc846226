package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.h_2
import java.util.ArrayList

/**
 * items is exposed as a read-only List, with an empty ArrayList as its default.
 */
class ApiRecentlyPlayed(
    @field:b(name = "app:product")
    var items: List<ApiProduct> = ArrayList()
) : h_2<ApiRecentlyPlayed>
