/*
 * Runs the refresh use case synchronously and maps its result to a logout mode. Success keeps the
 * session, expired credentials lock the user, and a disabled account logs out fully. Any
 * exception, such as a network failure, is only logged and leaves the user signed in.
 */
package com.elnetec.network.auth

import com.elnetec.interactor.ListRequestUseCase
import com.elnetec.interactor.LogoutMode
import com.elnetec.interactor.StorageChangeResultType
import com.elnetec.ui.dialog.Navigator
import timber.log.Timber

class TokenRefresherImpl(
    private val refreshTokenInteractor: ListRequestUseCase,
    private val activityNavigator: Navigator) : TokenRefresher {

    override fun refresh() {
        try {
            // blockingGet holds the calling thread until the use case emits, so the token store is
            // already updated when TokenAuthenticator reads it after refresh returns.
            val resultType: StorageChangeResultType = refreshTokenInteractor.execute(Unit).blockingGet()
            val logoutMode: LogoutMode? = when (resultType) {
                StorageChangeResultType.SUCCESS -> {
                    if (Timber.forest().isNotEmpty()) Timber.v("Refreshing token success")
                    null
                }
                StorageChangeResultType.ERROR_CREDENTIALS_EXPIRED -> {
                    if (Timber.forest().isNotEmpty()) Timber.v("Refreshing token fail - credentials expired!")
                    LogoutMode.LOCK_USER
                }
                StorageChangeResultType.ERROR_ACCOUNT_DISABLED -> {
                    if (Timber.forest().isNotEmpty()) Timber.v("Refreshing token fail - account disabled!")
                    LogoutMode.FULL
                }
            }
            logoutMode?.let { mode -> activityNavigator.logout(mode) }
        } catch (ex: Exception) {
            // There should be some network error, so do not logout
            if (Timber.forest().isNotEmpty()) Timber.v("Refreshing token fail - network error?")
        }
    }
}
