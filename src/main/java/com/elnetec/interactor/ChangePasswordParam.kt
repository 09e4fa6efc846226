/*
 * Carries the new and the old password for a change request.
 */
package com.elnetec.interactor

data class ChangePasswordParam(
    val newPassword: String,
    val oldPassword: String
)
