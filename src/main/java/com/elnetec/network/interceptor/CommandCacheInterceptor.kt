/*
 * For requests whose XUseCommandCache header is "true", attaches an x-payload-id header. Its value
 * is a UUID kept in the JSON store under a key built from the request body's hashCode, so later
 * requests producing the same key reuse the same id for seven days. The flag header is removed
 * whether or not it was set. Requests without a body get no payload id.
 */
package com.elnetec.network.interceptor

import com.elnetec.cache.store.JsonCache
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Basic implementation of command caching.
 * Simple data caching request header is created as <b>a payloadId</b> based on request body hash code.
 */
class CommandCacheInterceptor constructor(
    private val universalDataStore: JsonCache
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        var useCommandCache = request.header(
            "XUseCommandCache")

        // toBoolean is true only for "true", ignoring case. Values like "yes" or "1" skip the
        // payload id.
        if (useCommandCache != null && useCommandCache.toBoolean()) {

            request.body()?.let { requestBody ->
                // cache reservation
                var timeSpent = System.currentTimeMillis()
                // The key depends on the hashCode the body class provides. With Object's default,
                // two bodies with identical content get different keys.
                val hashCode = requestBody.hashCode()
                val cacheKey = "command_cache_$hashCode"

                var cacheIdValue = universalDataStore.get(cacheKey, String::class.java)

                // A missing entry creates a fresh UUID. For example, "command_cache_12345" then
                // maps to that id until its seven-day lifetime ends.
                if (cacheIdValue == null) {
                    cacheIdValue = UUID.randomUUID().toString()
                    universalDataStore.put(cacheKey, cacheIdValue,
                        7, TimeUnit.DAYS)
                }

                // addHeader appends, so an x-payload-id already on the request stays alongside the
                // new one.
                builder.addHeader("x-payload-id", cacheIdValue)
                timeSpent = (System.currentTimeMillis() - timeSpent)
                if (Timber.forest().size > 0) Timber.v("Generating / restoring payload id took $timeSpent milliseconds")
            }
        }

        builder.removeHeader("XUseCommandCache")

        return chain.proceed(builder.build())
    }
}
