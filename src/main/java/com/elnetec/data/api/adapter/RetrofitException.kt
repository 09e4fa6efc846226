/*
 * Represents a failed Retrofit call as an unchecked exception tagged NETWORK, HTTP or UNEXPECTED.
 * Only createHttpError supplies a response and a Retrofit instance, so getErrorBody can convert an
 * error body only for HTTP errors and returns null for the other kinds.
 */
package com.elnetec.data.api.adapter

import com.elnetec.bundle.clonedErrorResponseBody as cloneErrorBody
import java.io.IOException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * errorCause is also passed to RuntimeException as its cause, so stack traces chain to the
 * original failure.
 */
class RetrofitException(
    override val message: String,
    url: String?,
    val response: Response<*>?,
    val kind: ErrorKind,
    val errorCause: Throwable?,
    private val retrofit: Retrofit?
) : RuntimeException(message, errorCause) {

    enum class ErrorKind {
        NETWORK,
        HTTP,
        UNEXPECTED;

        val isHttp get() = this == HTTP
        val isNetwork get() = this == NETWORK
        val isUnexpected get() = this == UNEXPECTED
    }

    /** Response body parsed to the given type.  */
    fun <T> getErrorBody(type: Class<T>): T? =
        response?.let { it.cloneErrorBody() }?.let { errorBody ->
            retrofit?.responseBodyConverter<T>(type, arrayOf())?.convert(errorBody)
        }

    /** Factory for creating [RetrofitException]s.  */
    companion object Factory {

        fun createHttpError(url: String, response: Response<*>, retrofit: Retrofit): RetrofitException {
            // For a 404 response whose reason phrase is Not Found, the message becomes "404 Not
            // Found".
            val message = "${response.code()} ${response.message()}"
            return RetrofitException(message, url, response, ErrorKind.HTTP, null, retrofit)
        }

        fun createNetworkError(exception: IOException): RetrofitException {
            // A null exception message becomes an empty string.
            return RetrofitException(exception.message ?: "", null, null, ErrorKind.NETWORK, exception, null)
        }

        fun createUnexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message ?: "", null, null, ErrorKind.UNEXPECTED, exception, null)
        }
    }
}
