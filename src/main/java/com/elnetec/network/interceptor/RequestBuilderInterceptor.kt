/*
 * Sends every request through the inherited proceedWithFallback, using a builder copied from the
 * current request with no changes.
 */
package com.elnetec.network.interceptor

import com.elnetec.network.interceptor.fallback.OfflineFallbackInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RequestBuilderInterceptor : OfflineFallbackInterceptor() {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    return proceedWithFallback(chain, chain.request().newBuilder())
  }
}
