/*
 * Lets subclasses fall back to OkHttp's cache when a network call throws. proceedWithFallback then
 * reissues the same builder with FORCE_CACHE. A successful cached response is returned, and
 * anything else is closed before the original exception is rethrown.
 */
package com.elnetec.network.interceptor.fallback

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class OfflineFallbackInterceptor : Interceptor {

    @SuppressWarnings("ThrowsCount")
    protected fun proceedWithFallback(chain: Interceptor.Chain, builder: Request.Builder): Response {
        try {
            return chain.proceed(builder.build())
        } catch (e: Exception) {
            // Network request failed, try the cached response instead
            val response = fetchFromCache(chain, builder)
            return when {
                response.isSuccessful -> response
                else -> {
                    // Under FORCE_CACHE, OkHttp answers with a 504 when nothing usable is cached,
                    // so that response is closed to free its body.
                    response.close()
                    throw e
                }
            }
        }
    }

    /**
     * cacheControl mutates the passed builder, so the caller's builder keeps FORCE_CACHE
     * afterwards.
     */
    protected fun fetchFromCache(chain: Interceptor.Chain, builder: Request.Builder): Response {
        val offlineResponse = builder
            .cacheControl(CacheControl.FORCE_CACHE)
            .build()
        return chain.proceed(offlineResponse)
    }
}
