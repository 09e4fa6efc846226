/*
 * Wraps one PasswordResult value as an immutable, value-compared data class.
 */
package com.elnetec.interactor

data class ChangePasswordResult(val changePasswordResultType: PasswordResult)
