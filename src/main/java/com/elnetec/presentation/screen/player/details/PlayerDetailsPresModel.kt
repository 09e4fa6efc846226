/*
 * Player details state: audiobook id, displayed details, and mutable flags recording which scroll
 * events were tracked.
 */
package com.elnetec.presentation.screen.player.details

import com.elnetec.presentation.screen.productcard.details.DetailsPresModel

data class PlayerDetailsPresModel(
    val audiobookId: String,
    var detailsPresModel: DetailsPresModel,
    var isScrollToDescriptionAlreadyTracked: Boolean = false,
    var isScrollToRatingsAlreadyTracked: Boolean = false,
)
