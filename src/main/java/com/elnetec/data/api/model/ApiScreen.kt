/*
 * Models a screen as an ordered list of sections embedded under the app:screen-section relation.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalResource
import java.util.ArrayList

/**
 * sections defaults to an empty list.
 */
class ApiScreen(
    @field:HalEmbedded(name = "app:screen-section")
    var sections: List<ApiScreenSection> = ArrayList()
) : HalResource<ApiScreen>
