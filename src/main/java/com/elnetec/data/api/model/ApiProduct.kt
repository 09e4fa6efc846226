package com.elnetec.data.api.model

import ch.halarious.core.d
import ch.halarious.core.h_2

/**
 * rating and rating_count are nullable, so an unrated product stays distinct from one rated zero.
 */
class ApiProduct(
    var id: String = "",
    @field:d(name = "self")
    var linkSelf: String = "",
    var name: String = "",
    var rating: Float? = null,
    var rating_count: Int? = null,
    var image_url: String = "",
    var description: String? = null,
    var deeplink: String? = null,
    @field:d(name = "app:audiobook")
    var linkAudiobook: String? = null,
    @field:d(name = "app:podcast")
    var linkPodcast: String? = null,
    @field:d(name = "app:cycle")
    var linkCycle: String? = null
) : h_2<ApiProduct>
