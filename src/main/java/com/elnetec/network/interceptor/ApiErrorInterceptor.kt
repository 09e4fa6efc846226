/*
 * Lets each call proceed, then reacts to selected status codes with UI side effects. A 503 shows a
 * toast and a 429 shows a confirmation dialog. For 422 and 403, the error body is parsed, and a
 * reaction happens only when its message equals a known text. The response is always returned
 * unchanged, so callers still see the error status and handle it as usual.
 */
package com.elnetec.network.interceptor

import com.elnetec.data.api.model.ApiVndErrorResponse
import com.elnetec.interactor.LogoutMode
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.bundle.clonedResponseBody as cloneResponseBody
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset

class ApiErrorInterceptor constructor(
    private val gson: Gson,
    private val activityNavigator: Navigator,
    private val dialogNavigator: DialogView
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Any other status code, including other 4xx and 5xx codes, triggers no reaction.
        when (response.code()) {
            503 -> handleServiceUnavailable()
            422 -> handleServiceUnavailableInCountry(response)
            403 -> handleAccountDisabled(response)
            429 -> handleTooManyRequests()
        }
        return response
    }

    private fun handleTooManyRequests() {
        dialogNavigator.showConfirmation(StorageError.TOO_MANY_REQUESTS)
    }

    private fun handleServiceUnavailable() {
        dialogNavigator.showToastMessage(ToastMessage.SERVICE_UNAVAILABLE)
    }

    private fun handleServiceUnavailableInCountry(response: Response) {
        // An unparseable body gives null and the handler returns quietly. Gson also returns null
        // for an empty body. A message other than the exact constant does nothing.
        val error: ApiVndErrorResponse = parseErrorResponse(response, gson) ?: return
        when (error.message) {
            SERVICE_NOT_AVAILABLE_IN_COUNTRY -> dialogNavigator.showConfirmation(StorageError.SERVICE_UNAVAILABLE_IN_COUNTRY)
        }
    }

    private fun handleAccountDisabled(response: Response) {
        val error: ApiVndErrorResponse = parseErrorResponse(response, gson) ?: return
        when (error.message) {
            ACCOUNT_DISABLED -> {
                dialogNavigator.showToastMessage(ToastMessage.ACCOUNT_DISABLED)
                // The toast is shown before the full logout starts.
                activityNavigator.logout(LogoutMode.FULL)
            }
        }
    }

    private fun parseErrorResponse(
        response: Response,
        gson: Gson
    ) = try {
        gson.fromJson(
            response.cloneResponseBody().source()
                .readString(Charset.forName("UTF-8")),
            ApiVndErrorResponse::class.java
        )
    } catch (exception: JsonParseException) {
        null
    }

    companion object {
        /**
         * Comparisons are exact and case-sensitive. For example, "account disabled" would not
         * trigger a logout.
         */
        private const val ACCOUNT_DISABLED = "Account disabled"
        private const val SERVICE_NOT_AVAILABLE_IN_COUNTRY = "Service not available in this country"
    }
}
