/*
 * When isDownloadAllowed is true, requests not marked only-if-cached fail with
 * OfflineModeException before reaching the chain. Under the same true result, only-if-cached
 * requests proceed, and any exception they raise becomes OfflineModeException. When it is false,
 * the request proceeds unchanged.
 */
package com.elnetec.network.interceptor

import com.elnetec.domain.error.exception.OfflineModeException
import com.elnetec.download.connectivity.DownloadAllowance
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * We don't have internet connection (maybe user set offline mode).
 * Let's check should we force use cache data.
 */
class OfflineModeInterceptor(private val downloadEnvironmentManager: DownloadAllowance) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val isDownloadAllowed = downloadEnvironmentManager.isDownloadAllowed()
        val isRequestOnlyCached =
            request.cacheControl().onlyIfCached()

        // Outcomes: allowed and not cache-only throws, allowed and cache-only proceeds with
        // wrapping, not allowed proceeds plainly.
        if (isDownloadAllowed && !isRequestOnlyCached) {
            throw OfflineModeException()
        }

        return if (isDownloadAllowed) {
            try {
                chain.proceed(request)
            } catch (exception: Exception) {
                throw OfflineModeException()
            }

        } else {
            chain.proceed(request)
        }
    }
}
