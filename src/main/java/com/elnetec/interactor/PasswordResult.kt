/*
 * Outcome of a password check, which is either success or an invalid password.
 */
package com.elnetec.interactor

enum class PasswordResult {
    SUCCESS,
    ERROR_INVALID_PASSWORD
}
