package com.elnetec.deeplink.navigation

/**
 * Opens the screen or runs the work a [Deeplink] points to.
 */
interface DeeplinkNavigatorHandler {
    /**
     * @param extra a value the link's source adds, such as the title of the clicked item
     */
    fun navigate(deeplink: Deeplink, extra: String?)
}
