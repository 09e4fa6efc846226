/*
 * Immutable holder of the element list that the view renders and retains.
 */
package com.elnetec.clearDownloaded

import com.elnetec.data.memory.entity.ClearDownloadedElement

data class ClearDownloadedPresModel(val clearDownloadedElements: List<ClearDownloadedElement>)
