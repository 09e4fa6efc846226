/*
 * Sets the User-agent header on every outgoing request to one fixed string, replacing any existing
 * value of that header, then passes the request on.
 */
package com.elnetec.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgentHeader: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val interceptedRequest = chain.request()
            .newBuilder().apply {
                header("User-agent", userAgentHeader)
            }.build()

        return chain.proceed(interceptedRequest)
    }
}
