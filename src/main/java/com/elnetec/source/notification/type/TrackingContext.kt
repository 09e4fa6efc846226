/*
 * Attaches a fixed tracking label to each tracking context.
 */
package com.elnetec.source.notification.type

enum class TrackingContext(val trackingContextLabel: String) {
    PLAYER("context_player"),
    PRODUCT_CARD("context_catalog")
}
