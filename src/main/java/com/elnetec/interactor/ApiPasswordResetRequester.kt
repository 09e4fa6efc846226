/*
 * Completes the repository call for the login and then emits SUCCESS; any error from that call
 * becomes the Single's error.
 */
package com.elnetec.interactor

import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

class ApiPasswordResetRequester(private val mainApiService: ContentRepository) :
    PasswordResetRequester {
    override fun execute(param: RequestResetPassParam): Single<OperationResult> {
        return mainApiService.deleteBookmark(param.login)
            .toSingleDefault(OperationResult.SUCCESS)
    }
}
