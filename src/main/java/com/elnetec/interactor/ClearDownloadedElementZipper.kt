/*
 * Combines a product and its media-info map into an optional clear-downloaded entry for one
 * audiobook. DownloadedAudiobooksRepository uses it as the zip function.
 */
package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.data.memory.entity.ClearDownloadedElement
import com.elnetec.data.memory.entity.Product
import com.elnetec.util.Optional
import com.elnetec.util.empty
import com.elnetec.util.Optional.Companion.ofNullable
import io.reactivex.functions.BiFunction

internal class ClearDownloadedElementZipper(private val audiobookId: String) : BiFunction<Product, MediaInfoMap, Optional<ClearDownloadedElement>> {

    override fun apply(product: Product, mediaInfos: MediaInfoMap): Optional<ClearDownloadedElement> =
        if (mediaInfos.isEmpty()) {
            empty()
        } else {
            ofNullable(ClearDownloadedElement(
                audiobookId,
                product.name,
                product.description,
                product.imageUrl,
                mediaInfos
            ))
        }

}
