package com.elnetec.deeplink.navigation

/**
 * Follows a link: deeplinks are navigated to, web links opened outside the app.
 */
interface DeeplinkNavigator {
    fun isDeeplink(link: String): Boolean

    /**
     * @param extra a value the link's source adds, such as the title of the clicked item
     * @param serviceOnly when set, only service deeplinks are followed
     */
    fun navigate(link: String, extra: String? = null, serviceOnly: Boolean = false)
}
