/*
 * A snapshot of one product plus the flags the actions dialog uses to decide which texts and
 * actions to show.
 */
package com.elnetec.i.b.actions

import com.elnetec.data.memory.entity.Product

class ActionsData(
    val product: Product,
    val isRatingVisible: Boolean,
    val isDownloadable: Boolean,
    val isShareVisible: Boolean,
    val isInstagramVisible: Boolean,
    val isFavourite: Boolean,
)
