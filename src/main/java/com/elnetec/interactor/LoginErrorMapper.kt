/*
 * Turns login failures into lookup results where the HTTP status allows it, and re-emits the
 * original error otherwise; only RetrofitException responses with status 401 or 422 are
 * translated.
 */
package com.elnetec.interactor

import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.getVndErrorCatalogs
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.data.memory.entity.AvailableCatalog
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.source.notification.type.AccountType
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class LoginErrorMapper(val loginParam: LoginParam) : Function<Throwable, SingleSource<out UserLookupResult>> {

    override fun apply(t: Throwable): SingleSource<out UserLookupResult> {
        val e = (t as? RetrofitException)
        // Any other status, or a non-Retrofit error whose code is therefore null, yields null and
        // so Single.error with the original throwable.
        return when (e?.response?.code()) {
            // For 401, P4 logins report Loading while all other account types report Idle.
            401 -> when (loginParam.loginType) { // UNAUTHORIZED
                AccountType.P4 -> UserLookupResult.Loading
                else -> UserLookupResult.Idle
            }
            422 -> with(e as RetrofitException) { // VALIDATION_ERROR
                // A 422 carrying this exact message becomes ErrorMultipleAccounts listing each
                // catalog id and label; any other 422 becomes Idle.
                when (isVndErrorMessage("Ambiguous email, catalog_id must be provided.")) {
                    true -> {
                        getVndErrorCatalogs().map { AvailableCatalog(it.catalogId, it.label) }.run {
                            UserLookupResult.ErrorMultipleAccounts(AvailableCatalogs(this))
                        }
                    }
                    else -> UserLookupResult.Idle
                }
            }
            else -> null
        }?.run { Single.just(this) } ?: Single.error(t)
    }

}
