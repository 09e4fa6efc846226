package com.elnetec.oauth.webview

/**
 * Helper class which handles p4 oAuth redirects.
 */
interface OAuthUrlHelper {

    /**
     * For certain callback redirect it extracts OAuth `code`
     */
    fun extractCode(url: String): String?

    /**
     * Builds p4 authorization url.
     *
     * @param antiForgeryToken - sent to p4, it's passed back when redirect to callback url happens
     */
    fun buildAuthUrl(antiForgeryToken: String): String

    /**
     * Checks if redirect URL is an error URL.
     * It checks callback url and it's query parameter for error=
     *
     * @param url to check
     */
    fun isErrorRedirect(url: String): Boolean

    /**
     * Checks if redirect url is a success expected callback url.
     */
    fun isSuccessRedirect(antiForgeryToken: String, url: String): Boolean
}
