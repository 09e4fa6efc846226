/*
 * Registers a user through ContentRepository and converts the resulting Completable into a Single
 * of RegisterResult. Normal completion becomes SUCCESS, and one specific server rejection becomes
 * ERROR_ALREADY_EXISTS instead of an error.
 */
package com.elnetec.interactor

import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorCause
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

class RegisterInteractorImpl(private val mainApiService: ContentRepository) : RegisterInteractor {

    override fun execute(param: RegisterParam) =
        mainApiService.registerUser(param)
            .toSingleDefault(RegisterResult(OfflineAddResult.SUCCESS))
            .onErrorResumeNext {
                // Only an HTTP 422 whose vnd error cause is ALREADY_EXISTS is mapped to a result.
                // Any other failure, including a 422 with a different cause, is re-emitted
                // unchanged.
                when {
                    it is RetrofitException && it.hasStatusCode(422) && it.isVndErrorCause(
                        "ALREADY_EXISTS"
                    ) -> {
                        Single.just(RegisterResult(OfflineAddResult.ERROR_ALREADY_EXISTS))
                    }
                    else -> Single.error(it)
                }
            }
}
