/*
 * Defines the four logout variants as a fixed set of choices.
 */
package com.elnetec.interactor

enum class LogoutMode {
    FULL,
    FULL_EXCEPT_TOKEN,
    LOCK_USER,
    CLEAR_LOCKED_USER
}
