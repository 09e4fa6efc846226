package com.elnetec.deeplink.navigation

import com.elnetec.deeplink.DeeplinkTarget

/**
 * A deeplink read from a link: its target and up to two positional arguments. value is the first
 * argument (a product, category or list id, a url or a query) and extra the second one.
 *
 * A link reads `elnetec://<method label>[/<arg1>[/<arg2>]]`; the arguments of a target whose
 * arguments are encoded are URL-encoded, so they may hold any text.
 */
data class Deeplink(
    val target: DeeplinkTarget,
    val value: String? = null,
    val extra: String? = null
) {
    companion object {
        const val SCHEME = "elnetec"
    }
}
