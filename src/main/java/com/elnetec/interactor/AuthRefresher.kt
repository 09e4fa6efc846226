/*
 * Refreshes the session token with the stored refresh id, saves the new token and reports the
 * outcome as a StorageChangeResultType.
 */
package com.elnetec.interactor

import com.elnetec.cache.store.TokenStore
import com.elnetec.network.api.SessionRepository
import io.reactivex.Single

class AuthRefresher(
    private val authApiService: SessionRepository,
    private val tokenStore: TokenStore
) : ListRequestUseCase {

    /**
     * A token must already be stored. RefreshErrorMapper turns known HTTP failures into result
     * values and rethrows the rest.
     */
    override fun execute(param: Unit): Single<StorageChangeResultType> =
        authApiService.refreshToken(tokenStore.get()!!.refreshId)
            .doOnSuccess { tokenStore.set(it) }
            .map(RefreshSuccessMapper)
            .onErrorResumeNext(RefreshErrorMapper)

}
