/*
 * Adds a bearer token from the token store to requests that have no Authorization header or an
 * empty one. A caller-supplied non-empty header is left as is. When the store returns null, the
 * request proceeds without authorization.
 */
package com.elnetec.network.interceptor

import com.elnetec.cache.store.TokenStore
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthorizationInterceptor(
    private val tokenStore: TokenStore
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    var mutatedRequest = originalRequest.newBuilder()

    val currentHeader = originalRequest.header("Authorization")
    if (currentHeader == null || currentHeader.isEmpty()) {
      val credentials = tokenStore.get()
      if(credentials != null) {
        mutatedRequest.header(
          "Authorization", "Bearer " + credentials.token)
      }
    }

    return chain.proceed(mutatedRequest.build())
  }
}
