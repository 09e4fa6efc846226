package com.elnetec.interactor

/**
 * These values are separate from ChangeStorageResultType, which StorageChangeHandler returns.
 */
internal enum class StorageChangeResultType {
    SUCCESS, ERROR_CREDENTIALS_EXPIRED, ERROR_ACCOUNT_DISABLED
}
