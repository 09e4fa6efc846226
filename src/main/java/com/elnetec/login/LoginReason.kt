/*
 * Reasons for asking the user to log in, each linked to a label string resource.
 */
package com.elnetec.login

import com.elnetec.lite.R

enum class LoginReason(val messageResId: Int) {
    RATE(R.string.auth_login_login_to_rate_label),
    BUY_ONE_OFF(R.string.auth_login_login_to_buy_label),
    FAVOURITE(R.string.auth_login_login_to_favourite_label)
}
