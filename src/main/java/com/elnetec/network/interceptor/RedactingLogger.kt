/*
 * Collects lines from the HTTP logging interceptor into one buffered string. It masks the
 * Authorization header value and, for URLs containing /me or /commands, the string values of the
 * listed JSON keys. flush passes the accumulated text to LogHolder and resets the buffer. Nothing
 * is emitted until flush is called, because log only appends.
 */
package com.elnetec.network.interceptor

import com.elnetec.services.device.diagnostics.HttpLoggingInterceptor
import com.elnetec.diagnostics.LogHolder
import okhttp3.Headers

class RedactingLogger : HttpLoggingInterceptor.Logger {

    /**
     * Redaction rules
     *
     * e.g.
     * "Authorization: Bearer <token>"
     *
     * Becomes:
     * "Authorization: ██"
     *
     */
    private val redactedHeaders = listOf("Authorization")

    /**
     * Request paths whose bodies are redacted with [redactedJsonKeys]
     */
    private val redactedPaths = listOf("/me", "/commands")

    /**
     * Redaction rules
     *
     * e.g.
     * {"new_password":"<new password>","old_password":"<old password>"}
     *
     * Becomes:
     * {"new_password":"██","old_password":"██"}
     *
     */
    private val redactedJsonKeys = listOf(
        "token",
        "password",
        "new_password",
        "old_password",
        "email",
        "phone_number"
    )

    /**
     * Null means nothing is pending. flush writes the text and returns it to null.
     */
    private var logBuffer: String? = null

    override fun flush() {
        logBuffer?.let {
            LogHolder.log(it)
            logBuffer = null
        }
    }

    override fun logHeader(headers: Headers, i: Int) {
        val name = headers.name(i)
        var value = headers.value(i)

        // The header name must match exactly, so a lowercase "authorization" is logged unmasked.
        when (redactedHeaders.contains(name)) {
            true -> {
                value = "██"
            }
            false -> Unit //no-op
        }

        log("$name: $value")
    }

    override fun logRequest(requestUrl: String, body: String) {
        // Matching is by substring, so a URL containing "/members" also counts as "/me".
        when (redactedPaths.any { requestUrl.contains(it) }) {
            true -> {
                var newBody = body
                redactedJsonKeys.forEach {
                    // The value must be a quoted string of at least two characters. For example,
                    // {"token":"abc"} becomes {"token": "██"}, while a one-character value, a
                    // number or null stays visible.
                    newBody = newBody.replace(
                        "\"$it\":\\s*\"[^\"]+?([^\\/\"]+)\"".toRegex(),
                        "\"$it\": \"██\""
                    )
                }
                log(newBody)
            }
            false -> {
                log(body)
            }
        }
    }

    override fun log(message: String) {
        // Each message goes on its own line, so one flush writes a whole multi-line block.
        logBuffer = when (logBuffer) {
            null -> message
            else -> logBuffer + "\n" + message
        }
    }
}
