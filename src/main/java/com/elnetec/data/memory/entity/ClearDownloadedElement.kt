/*
 * Immutable value bundling an audiobook's id, title, optional authors, image URL and its media
 * info map.
 */
package com.elnetec.data.memory.entity

import com.elnetec.download.info.MediaInfoMap

data class ClearDownloadedElement(
        val audiobookId: String,
        val title: String,
        val authors: String?,
        val imageUrl: String,
        val mediaInfos: MediaInfoMap
)
