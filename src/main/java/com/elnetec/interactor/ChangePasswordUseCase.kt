/*
 * Changes the password through ContentRepository and turns the outcome into a
 * ChangePasswordResult. A finished call becomes SUCCESS, a rejected old password becomes
 * ERROR_INVALID_PASSWORD, and any other error passes through unchanged.
 */
package com.elnetec.interactor

import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorCause
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ChangePasswordUseCase(
    private val mainApiService: ContentRepository
) : BatchQueryInteractor {
    /**
     * toSingleDefault emits SUCCESS only after the Completable finishes; an error skips it and
     * reaches InvalidPasswordMapper.
     */
    override fun execute(param: ChangePasswordParam): Single<ChangePasswordResult> =
        mainApiService.changePassword(param)
            .toSingleDefault(ChangePasswordResult(PasswordResult.SUCCESS))
            .onErrorResumeNext(InvalidPasswordMapper)

    // A 422 response with an INVALID cause means the old password was wrong.
    private object InvalidPasswordMapper : Function<Throwable, SingleSource<out ChangePasswordResult>> {
        override fun apply(t: Throwable): SingleSource<out ChangePasswordResult> =
            when {
                // All three checks must hold; for example, a 422 with another cause is rethrown as
                // it is.
                t is RetrofitException && t.hasStatusCode(422) && t.isVndErrorCause("INVALID") ->
                    Single.just(ChangePasswordResult(PasswordResult.ERROR_INVALID_PASSWORD))
                else -> Single.error(t)
            }
    }
}
