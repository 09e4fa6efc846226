/*
 * Routes a call through an HTTP logging interceptor backed by the redacting logger only when
 * logHttpTraffic returns true. Otherwise the call proceeds untouched. The flag is read on every
 * request, so a change applies from the next call.
 */
package com.elnetec.network.interceptor

import com.elnetec.domain.feature.push.FirebaseHelper
import com.elnetec.services.device.diagnostics.HttpLoggingInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class LoggingInterceptor(
    recordTrafficLogger: RedactingLogger,
    private val firebaseWrapper: FirebaseHelper
) :
    Interceptor {

    private val httpLoggingInterceptor = HttpLoggingInterceptor(recordTrafficLogger)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (firebaseWrapper.logHttpTraffic()) {
            true -> httpLoggingInterceptor.intercept(chain)
            false -> chain.proceed(chain.request())
        }
    }
}
