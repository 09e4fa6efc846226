package com.elnetec.interactor

/**
 * These values are separate from FileResult, which StorageChangeHandler returns.
 */
enum class StorageChangeResultType {
    SUCCESS, ERROR_CREDENTIALS_EXPIRED, ERROR_ACCOUNT_DISABLED
}
