/*
 * Logs a user in by getting a token for the chosen account type, storing it, loading the user and
 * reconciling it with any locked or stored user before saving it. After user data is refreshed it
 * emits Success; failures restore the earlier token and then pass through LoginErrorMapper, which
 * may turn them into results.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.cache.store.JsonCache
import com.elnetec.cache.store.TokenStore
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.network.api.ContentRepository
import com.elnetec.network.api.SessionRepository
import com.elnetec.source.notification.type.AccountType
import io.reactivex.Single

class LoginInteractor(private val appTracker: AppTracker,
                      private val authApiService: SessionRepository,
                      private val mainApiService: ContentRepository,
                      private val tokenStore: TokenStore,
                      private val universalDataStore: JsonCache,
                      private val userManager: UserSession,
                      private val cachePrefs: SessionSettings,
                      private val logoutInteractor: ParamsUseCase,
                      private val refreshUserDataInteractor: NetworkDiagnosticAction) : ContentQueryInteractor {

    override fun execute(param: LoginParam): Single<UserLookupResult> {
        // The prior token is captured before any request so that doOnError can put it back, or
        // delete the stored token if there was none.
        val token = tokenStore.get()
        val getTokenObs = when (param.loginType) {
            // The non-null assertions require EMAIL params to carry login and password and P4
            // params a p4Token; a missing value throws when execute is called, not through the
            // Single.
            AccountType.EMAIL -> authApiService.authenticate(param.login!!, param.password!!, param.catalogId)
            AccountType.P4 -> authApiService.authenticateWithPlay(param.p4Token!!)
            AccountType.ANONYMOUS -> authApiService.authenticateAnonymously()
        }

        return getTokenObs.doOnSuccess { tokenStore.set(it, true) }
                .flatMap { mainApiService.getUser() }
                .flatMap { user ->
                    val accessToken = cachePrefs.getLockedUserId()
                    // A locked user id that differs from the fetched user triggers a
                    // CLEAR_LOCKED_USER logout, after which the flow continues with the fetched
                    // user.
                    if (accessToken.isNotEmpty() && accessToken != user.id) logoutInteractor
                            .execute(LogoutMode.CLEAR_LOCKED_USER)
                            .toSingleDefault(user)
                    else {
                        val currentUser = userManager.getUser()
                        // An already stored user with a different id triggers a FULL_EXCEPT_TOKEN
                        // logout before the fetched user is kept.
                        if (currentUser != null && currentUser.id != user.id) logoutInteractor
                                .execute(LogoutMode.FULL_EXCEPT_TOKEN)
                                .toSingleDefault(user)
                        else {
                            // Access is unlocked in the tracker only when the locked id equals
                            // this user's id.
                            if (accessToken == user.id) appTracker.unlockUserAccess()
                            Single.just(user)
                        }
                    }
                }
                .doOnSuccess {
                    val availableCatalogs = param.availableCatalogs
                    // Catalogs are cached only when the param supplies them; a null list leaves
                    // the stored value untouched.
                    if (availableCatalogs != null) universalDataStore.put("users_available_catalogs", availableCatalogs, null, null)
                    userManager.setUser(it)
                }
                .doOnError { if (token == null) tokenStore.delete() else tokenStore.set(token) }
                .flatMap { refreshUserDataInteractor.provide().toSingleDefault(it) }
                .map(LoggedInResultMapper)
                .onErrorResumeNext(LoginErrorMapper(param))
    }

}
