package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.h_2
import java.util.ArrayList

/**
 * sections defaults to an empty list, so a default-built screen has no sections.
 */
class ApiScreen(
    @field:b(name = "app:screen-section")
    var sections: List<ApiScreenSection> = ArrayList()
) : h_2<ApiScreen>
