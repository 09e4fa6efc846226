/*
 * Value model whose equality over url and type lets the shared loader cache, and Glide's own
 * caches, reuse results for equal requests.
 */
package com.elnetec.domain.feature.pics.glide

import com.elnetec.h.g.image.ImageSize

class SimpleImageModel(override val url: String, override val type: ImageSize) : ImageModel {

    override fun equals(other: Any?): Boolean {
        return other is SimpleImageModel && other.url == url && other.type == type
    }

    override fun hashCode(): Int {
        return url.hashCode() + type.hashCode()
    }
}
