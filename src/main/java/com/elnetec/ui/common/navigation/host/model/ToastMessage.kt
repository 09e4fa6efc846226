/*
 * Maps each kind of toast to the string resource that holds its text, so callers pick a toast by
 * entry and read contentResId to show it.
 */
package com.elnetec.ui.common.navigation.host.model

import com.elnetec.lite.R

enum class ToastMessage(
        val contentResId: Int
) {
    ACCOUNT_DISABLED(R.string.toast_account_disabled),
    AUDIOBOOK_DISABLED(R.string.toast_audiobook_disabled),
    AUDIOBOOK_GEORESTRICTED(R.string.toast_audiobook_georestricted),
    P4_INCORRECT_USSD_ERROR(R.string.toast_p4_incorrect_ussd_error),
    SUCCESS(R.string.toast_success),
    LOGOUT_ERROR(R.string.toast_logout_error_message),
    LOGOUT_SUCCESS(R.string.toast_logout_success_message),
    UNKNOWN_ERROR(R.string.toast_unknown_error),
    NETWORK_ERROR(R.string.toast_network_error),
    SERVICE_UNAVAILABLE(R.string.toast_service_unavailable),
    THANKS_FOR_FEEDBACK(R.string.toast_thanks_for_feedback),
    /**
     * The last two entries reuse product-details and download-action strings, so editing those
     * resources also changes these toasts.
     */
    ALREADY_ON_SHELF(R.string.product_details_used_license_badge_on_shelf),
    DOWNLOAD_QUEUED(R.string.download_action_downloading)
}
