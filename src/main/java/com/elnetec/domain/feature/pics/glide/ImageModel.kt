package com.elnetec.domain.feature.pics.glide

import com.elnetec.h.g.image.ImageSize

/**
 * Image address together with the way its size is applied to the url.
 */
interface ImageModel {
    /**
     * Base address before any size is added by ImageUrlLoader.
     */
    val url: String
    val type: ImageSize
}
