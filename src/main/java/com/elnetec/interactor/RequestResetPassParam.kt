/*
 * Carries the login for which a password reset is requested.
 */
package com.elnetec.interactor

data class RequestResetPassParam(
    val login: String
)
