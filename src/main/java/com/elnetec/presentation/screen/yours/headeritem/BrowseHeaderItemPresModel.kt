package com.elnetec.presentation.screen.yours.headeritem

/**
 * Shown data for one header item. A null overrideCounter means the counter shows the number of
 * covers entries.
 */
data class BrowseHeaderItemPresModel(
    val args: ItemArgs,
    val covers: Map<String, String>,
    var overrideCounter: Int?,
    val iconText: String?
)
