package com.elnetec.services.device.diagnostics

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import okio.Buffer
import okio.GzipSource
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * Logs each request and its response in full: start line, headers and body. Every header line
 * goes through Logger.logHeader and the request body through Logger.logRequest, so the logger can
 * redact them. flush() ends each exchange, also a failed one.
 */
class HttpLoggingInterceptor(private val logger: Logger) : Interceptor {

    interface Logger {
        fun log(message: String)

        fun logHeader(headers: Headers, i: Int)

        fun logRequest(requestUrl: String, body: String)

        fun flush()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body()
        val connection = chain.connection()

        var requestStartMessage = "--> ${request.method()} ${request.url()}"
        if (connection != null) {
            requestStartMessage += " ${connection.protocol()}"
        }
        logger.log(requestStartMessage)

        if (requestBody != null) {
            // The body's own type and length are logged unless headers already carry them.
            requestBody.contentType()?.let {
                if (request.header("Content-Type") == null) logger.log("Content-Type: $it")
            }
            if (requestBody.contentLength() != -1L && request.header("Content-Length") == null) {
                logger.log("Content-Length: ${requestBody.contentLength()}")
            }
        }

        val requestHeaders = request.headers()
        for (i in 0 until requestHeaders.size()) {
            logger.logHeader(requestHeaders, i)
        }

        when {
            requestBody == null -> logger.log("--> END ${request.method()}")
            bodyHasUnknownEncoding(requestHeaders) ->
                logger.log("--> END ${request.method()} (encoded body omitted)")
            requestBody.isDuplex -> logger.log("--> END ${request.method()} (duplex request body omitted)")
            requestBody.isOneShot -> logger.log("--> END ${request.method()} (one-shot body omitted)")
            else -> {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val charset = requestBody.contentType()?.charset(UTF8) ?: UTF8
                logger.log("")
                if (isProbablyUtf8(buffer)) {
                    logger.logRequest(request.url().toString(), buffer.readString(charset))
                    logger.log("--> END ${request.method()} (${requestBody.contentLength()}-byte body)")
                } else {
                    logger.log("--> END ${request.method()} (binary ${requestBody.contentLength()}-byte body omitted)")
                }
            }
        }

        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            logger.log("<-- HTTP FAILED: $e")
            logger.flush()
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody = response.body()
        val contentLength = responseBody?.contentLength() ?: -1L
        val message = if (response.message().isEmpty()) "" else " ${response.message()}"
        logger.log("<-- ${response.code()}$message ${response.request().url()} (${tookMs}ms)")

        val responseHeaders = response.headers()
        for (i in 0 until responseHeaders.size()) {
            logger.logHeader(responseHeaders, i)
        }

        if (responseBody == null || !HttpHeaders.hasBody(response)) {
            logger.log("<-- END HTTP")
        } else if (bodyHasUnknownEncoding(responseHeaders)) {
            logger.log("<-- END HTTP (encoded body omitted)")
        } else {
            val source = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer()

            var gzippedLength: Long? = null
            if ("gzip".equals(responseHeaders.get("Content-Encoding"), ignoreCase = true)) {
                gzippedLength = buffer.size()
                // The clone is read, so the body the caller gets stays untouched.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }

            val charset: Charset = responseBody.contentType()?.charset(UTF8) ?: UTF8

            if (!isProbablyUtf8(buffer)) {
                logger.log("")
                logger.log("<-- END HTTP (binary ${buffer.size()}-byte body omitted)")
                logger.flush()
                return response
            }

            if (contentLength != 0L) {
                logger.log("")
                logger.log(buffer.clone().readString(charset))
            }

            if (gzippedLength != null) {
                logger.log("<-- END HTTP (${buffer.size()}-byte, $gzippedLength-gzipped-byte body)")
            } else {
                logger.log("<-- END HTTP (${buffer.size()}-byte body)")
            }
        }

        logger.flush()
        return response
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding") ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
            !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * Looks at up to 16 code points within the first 64 bytes; control characters other than whitespace mark the
     * body as binary.
     */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = buffer.size().coerceAtMost(64)
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    companion object {
        private val UTF8: Charset = Charset.forName("UTF-8")
    }
}
