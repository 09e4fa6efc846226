package com.elnetec.deeplink.navigation

/**
 * Converts a link into a structured [Deeplink].
 */
interface DeeplinkExtractor {
    /**
     * Returns null when the link is no deeplink: another scheme, an unknown target or a missing
     * required argument.
     */
    fun extract(link: String): Deeplink?
}
