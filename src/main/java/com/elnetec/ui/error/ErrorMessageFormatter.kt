/*
 * Turns a throwable into a user-facing message taken from string resources, and decides whether a
 * retry hint may follow it. Retrofit failures are sorted first by their wrapped cause and then by
 * error kind. A few domain exceptions and a full SQLite database get their own texts, and anything
 * else gets the unknown-error text. The retry suffix is added only when the case marks retry as
 * mandatory and the caller asks for it.
 */
package com.elnetec.ui.error

import android.content.Context
import android.database.sqlite.SQLiteFullException
import com.elnetec.diagnostics.LogHolder
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.RetrofitException.ErrorKind
import com.elnetec.domain.error.exception.AudiobookDisabledException
import com.elnetec.domain.error.exception.AudiobookOfflineLimitExceededException
import com.elnetec.domain.error.exception.OfflineModeException
import com.elnetec.lite.R
import javax.net.ssl.SSLPeerUnverifiedException
import timber.log.Timber

class ErrorMessageFormatter(private val context: Context) : ErrorMessageProvider {

    override fun getErrorMessage(throwable: Throwable, withRetryAction: Boolean): String {
        if (Timber.forest().size > 0) {
            Timber.v("getErrorMessage: $throwable")
        }

        var errorString: String
        // Stays false for offline mode, disabled audiobook, offline-limit and HTTP 404 cases;
        // every other path sets it true.
        var mandatoryRetry = false

        when (throwable) {
            is RetrofitException -> {
                val cause = throwable.errorCause

                // The cause is checked before the kind, so an SSL or offline-mode cause wins
                // whatever the kind is.
                when {
                    cause is SSLPeerUnverifiedException -> {
                        errorString = context.getString(R.string.error_ui_ssl_peer_unverified)
                        mandatoryRetry = true
                    }
                    cause is OfflineModeException -> {
                        errorString = context.getString(R.string.error_ui_offline_mode)
                    }
                    else -> when (throwable.kind) {
                        ErrorKind.NETWORK, ErrorKind.HTTP -> {
                            // A null response gives a null code, so no code is appended at all.
                            val statusCode = throwable.response?.code()

                            errorString = context.getString(R.string.error_ui_network)

                            // A null code also differs from 404, so failures without a response
                            // stay retryable. Example: HTTP 500 gives the network text plus "
                            // (500)" and a retry; HTTP 404 gives " (404)" with no retry.
                            if (statusCode != 404) {
                                mandatoryRetry = true
                            }

                            statusCode?.let { errorString += " ($statusCode)" }
                        }
                        ErrorKind.UNEXPECTED -> {
                            // Only the unexpected kind is logged, both to LogHolder and, when a
                            // tree is planted, to Timber.
                            LogHolder.logError(throwable, "Unexpected error")
                            if (Timber.forest().size > 0) {
                                Timber.e(throwable, "Unexpected error")
                            }
                            errorString = context.getString(R.string.error_ui_unknown)
                            mandatoryRetry = true
                        }
                    }
                }
            }

            is AudiobookDisabledException ->
                errorString = context.getString(R.string.error_ui_audiobook_disabled)

            is AudiobookOfflineLimitExceededException ->
                errorString = context.getString(R.string.error_ui_audiobook_offline_limit_exceeded)

            is SQLiteFullException -> {
                errorString = context.getString(R.string.error_ui_out_of_memory)
                mandatoryRetry = true
            }

            else -> {
                errorString = context.getString(R.string.error_ui_unknown)
                mandatoryRetry = true
            }
        }

        // Example: a 500 with withRetryAction true appends the lowercased retry suffix; with false
        // the base text is returned alone.
        return with(StringBuilder(errorString)) {
            if (mandatoryRetry && withRetryAction) {
                append(retrySuffix)
            }

            toString()
        }
    }

    /**
     * Unlike getErrorMessage, this always appends the suffix and never includes a status code.
     */
    override fun getNetworkErrorMessage() = context.getString(R.string.error_ui_network) + retrySuffix

    /**
     * Read from resources on every access and lowercased using the default locale's rules.
     */
    private val retrySuffix: String
        get() = context.getString(R.string.error_ui_click_to_retry_suffix)
                .toLowerCase()
}
