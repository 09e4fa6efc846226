package com.elnetec.presentation.screen.productcard.details.detailsdownloadaction

/**
 * The kind of a product's linked list shown on the details card.
 */
enum class LinkType {
    AUTHOR,
    LECTOR,
    PUBLISHER
}
