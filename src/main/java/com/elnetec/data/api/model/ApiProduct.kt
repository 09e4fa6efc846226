/*
 * Holds one product as a HAL resource, with plain properties for its data and @HalLink fields that
 * take each named link relation's href.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; only the self
 * link is non-null.
 */
class ApiProduct(
    var id: String = "",
    @field:HalLink(name = "self")
    var linkSelf: String = "",
    var name: String = "",
    var rating: Float? = null,
    var rating_count: Int? = null,
    var image_url: String = "",
    var description: String? = null,
    var deeplink: String? = null,
    @field:HalLink(name = "app:audiobook")
    var linkAudiobook: String? = null,
    @field:HalLink(name = "app:podcast")
    var linkPodcast: String? = null,
    @field:HalLink(name = "app:cycle")
    var linkCycle: String? = null
) : HalResource<ApiProduct>
