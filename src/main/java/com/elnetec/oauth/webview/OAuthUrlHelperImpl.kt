/*
 * Builds the authorization address for the web sign-in and sorts the addresses the web view is
 * about to open. isCallbackUrl, a prefix test against the callback address over https or http,
 * gates both redirect checks. An error redirect is a callback with an error query parameter. A
 * success redirect must first echo the anti-forgery token in its state parameter, then be a
 * callback without an error parameter. extractCode reads the code parameter from a redirect the
 * presenter has already judged a success.
 */
package com.elnetec.oauth.webview

import android.net.Uri
import androidx.core.net.toUri
import com.elnetec.di.factory.ApiUrlModule
import timber.log.Timber
import java.net.URL

class OAuthUrlHelperImpl : OAuthUrlHelper {

    private fun isCallbackUrl(url: String): Boolean {
        // Prefix match, case-sensitive, so a callback address followed by any path or query
        // counts.
        return url.startsWith("https://app.example/callback") || url.startsWith("http://app.example/callback")
    }

    override fun buildAuthUrl(antiForgeryToken: String): String {
        // The state parameter carries the token out to the sign-in page, and isSuccessRedirect
        // compares it when the redirect comes back.
        val authUri = Uri.parse(ApiUrlModule.buildOAuthAuthorizeUrl("https://oauth.play.pl/oauth/authorize"))
            .buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "")
            .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
            .appendQueryParameter("redirect_uri", "https://app.example/callback")
            .appendQueryParameter("state", antiForgeryToken)
            .appendQueryParameter("display", "ip otp")
            .build()

        // The round trip through URL parses the built string, so an address it can't parse throws
        // MalformedURLException instead of being returned.
        return URL(authUri.toString()).toString()
    }

    override fun isErrorRedirect(url: String): Boolean {
        Timber.i("isErrorRedirect [url: $url]")
        val uri = url.toUri()

        return if (isCallbackUrl(url)) {
            val containsError = uri.queryParameterNames.contains("error")
            Timber.i("isErrorRedirect correct redirect [url: $url] [containsError: $containsError]")
            containsError
        } else false
    }

    override fun extractCode(url: String): String? {
        val uri = url.toUri()

        return try {
            // Returns null when the redirect has no code parameter.
            uri.getQueryParameter("code")
        } catch (e: NullPointerException) {
            null
        }
    }
    
    override fun isSuccessRedirect(antiForgeryToken: String, url: String): Boolean {
        Timber.i("isSuccessRedirect")
        val uri = url.toUri()
        val antiForgeryTokenParam = uri.getQueryParameter("state")

        // Checked before the callback test: a URL with no state gives null, which never equals the
        // non-null token, so it fails here.
        if (antiForgeryToken != antiForgeryTokenParam) {
            Timber.i("[antiForgeryToken] not equal [antiForgeryTokenParam]")
            return false
        }

        return if (isCallbackUrl(url)) {
            val containsError = uri.queryParameterNames.contains("error")
            Timber.i("correct redirect [containsError: $containsError]")
            !containsError
        } else false
    }
}
