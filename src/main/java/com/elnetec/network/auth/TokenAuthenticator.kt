/*
 * An OkHttp authenticator: when a request fails authentication, it refreshes the stored token once
 * and retries the request with the new bearer token. The first caller claims the refreshing flag
 * and refreshes. Concurrent callers poll that flag every 50 ms. Each caller then compares the
 * stored token with the one it read earlier.
 */
package com.elnetec.network.auth

import com.elnetec.cache.store.TokenStore
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val tokenStore: TokenStore,
    private val tokenRefreshener: TokenRefresher) : Authenticator {

    @Volatile
    private var refreshing: Boolean = false

    private fun startRefresh(): Boolean = synchronized(this) {
        if (refreshing) false else { refreshing = true; true }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshedRequest: Request?

        val requestBuilder = response.request().newBuilder()
        // If no token is stored, returning null gives up on the retry.
        val oldToken = tokenStore.get() ?: return null

        // the first caller refreshes, the others wait until it has finished
        if (startRefresh()) {
            tokenRefreshener.refresh()
            refreshing = false
        } else {
            while (refreshing) {
                Thread.sleep(50)
            }
        }

        val updatedToken = tokenStore.get()!!
        // If the token is unchanged, the refresh produced nothing new, and returning null tells
        // OkHttp not to retry.
        refreshedRequest = if (oldToken != updatedToken) {
            requestBuilder.header("Authorization", "Bearer ${updatedToken.token}")
            requestBuilder.build()
        } else {
            null
        }

        return refreshedRequest
    }
}
