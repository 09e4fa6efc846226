/*
 * Reads the custom XCachePolicy request header, which names a CachePolicy constant, and adjusts
 * the call to match. Requests without the header pass through untouched. The header is stripped
 * before the request continues. FORCE_NETWORK bypasses the HTTP cache and RESPECT_CACHE_CONTROL
 * sends the request as is. FALLBACK_TO_CACHE chooses between the inherited fetchFromCache and
 * proceedWithFallback using the download allowance check.
 */
package com.elnetec.network.interceptor

import com.elnetec.network.interceptor.fallback.OfflineFallbackInterceptor
import com.elnetec.download.connectivity.DownloadAllowance
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class CacheInterceptor constructor(
    private val downloadEnvironmentManager: DownloadAllowance
) : OfflineFallbackInterceptor() {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val networkRequest = chain.request()
        var result = networkRequest.header("XCachePolicy")
        var response: Response
        response = if (result == null) {
            chain.proceed(networkRequest)
        } else {
            // valueOf needs an exact constant name. A value such as "force_network" throws
            // IllegalArgumentException, which is not an IOException.
            applyCachePolicy(chain, CachePolicy.valueOf(result))
        }
        return response
    }

    private fun applyCachePolicy(
        chain: Interceptor.Chain,
        policy: CachePolicy
    ): Response {
        val networkRequest = chain.request()
        // Each log call is guarded by the planted-tree count, so the message is only built when a
        // tree exists.
        if (Timber.forest().size > 0) Timber.v("Cache policy: $policy")
        var newRequestBuilder = networkRequest.newBuilder()
        newRequestBuilder.removeHeader("XCachePolicy")
        return when (policy) {
            CachePolicy.FORCE_NETWORK -> {
                if (Timber.forest().size > 0) Timber.v("Cache policy: Force network applied")
                // FORCE_NETWORK marks the request no-cache, so OkHttp does not answer it from its
                // cache.
                newRequestBuilder.cacheControl(CacheControl.FORCE_NETWORK)
                chain.proceed(newRequestBuilder.build())
            }
            CachePolicy.RESPECT_CACHE_CONTROL -> {
                if (Timber.forest().size > 0) Timber.v("Cache policy: Respect cache control")
                chain.proceed(newRequestBuilder.build())
            }
            CachePolicy.FALLBACK_TO_CACHE -> {
                // A true result from isDownloadAllowed selects fetchFromCache, and false selects
                // proceedWithFallback. The log texts below record which branch ran.
                if (downloadEnvironmentManager.isDownloadAllowed()) {
                    if (Timber.forest().size > 0) Timber.v("Cache policy: Force cache if offline applied (offline detected)")
                    fetchFromCache(chain, newRequestBuilder)
                } else {
                    if (Timber.forest().size > 0) Timber.v("Cache policy: Force cache if offline not applied (connection detected)")
                    proceedWithFallback(chain, newRequestBuilder)
                }
            }
        }
    }
}
