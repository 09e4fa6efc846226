/*
 * Maps token-refresh failures to result values by HTTP status, and rethrows the failures it does
 * not recognise.
 */
package com.elnetec.interactor

import com.elnetec.data.api.adapter.RetrofitException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object RefreshErrorMapper : Function<Throwable, SingleSource<out StorageChangeResultType>> {
    override fun apply(throwable: Throwable): SingleSource<out StorageChangeResultType> =
        when ((throwable as? RetrofitException)?.response?.code()) {
            401, 422 -> Single.just(StorageChangeResultType.ERROR_CREDENTIALS_EXPIRED)
            403 -> Single.just(StorageChangeResultType.ERROR_ACCOUNT_DISABLED)
            else -> Single.error(throwable)
        }
}
