/*
 * Rejects responses that lack a Content-Length header or declare more than 10 MiB. Such a response
 * is closed before the exception is thrown. Other responses pass through.
 */
package com.elnetec.network.interceptor

import com.elnetec.domain.error.exception.ContentLengthHeaderMissingException
import com.elnetec.domain.error.exception.ContentLengthTooBigException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ContentLengthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        val contentLength: String? = response.header("Content-Length")
        if (contentLength != null) {
            // A non-numeric value throws NumberFormatException. With a limit of 10485760, a length
            // of 10485761 is rejected and 10485760 passes.
            if (contentLength.toLong() > MAX_CONTENT_SIZE) {
                response.close()
                throw ContentLengthTooBigException()
            }
        } else {
            // Responses sent without a length, such as chunked ones, end here too.
            response.close()
            throw ContentLengthHeaderMissingException()
        }
        return response
    }

    companion object {
        private const val MAX_CONTENT_SIZE = 10L * 1024 * 1024 // 10Mb
    }
}
