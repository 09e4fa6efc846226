/*
 * Contract for building user-facing error texts, optionally followed by a retry hint.
 */
package com.elnetec.ui.error

interface ErrorMessageProvider {

    fun getErrorMessage(throwable: Throwable, withRetryAction: Boolean): String

    fun getNetworkErrorMessage(): String
}
