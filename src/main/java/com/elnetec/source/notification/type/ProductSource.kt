package com.elnetec.source.notification.type

/**
 * Where does product comes from
 */
enum class ProductSource {
    /**
     * Adding a source forces every exhaustive when over ProductSource to handle it.
     */
    CATALOG,
    DEEPLINK,
    DOWNLOADED,
    FAVOURITES,
    SEARCH,
    YOURS,
    HOMESCREEN
}
