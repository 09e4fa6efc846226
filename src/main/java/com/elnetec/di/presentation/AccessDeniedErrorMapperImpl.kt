/*
 * Rewrites a 403 failure that carries the Access denied vnd message into AccessDeniedException,
 * first starting StartPlaybackUseCase.handle for the same audiobook. Every other error passes
 * through, and successful values are untouched.
 */
package com.elnetec.di.presentation

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.StartPlaybackUseCase
import com.elnetec.interactor.handle
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.domain.error.exception.AccessDeniedException
import com.elnetec.bundle.execute as executeCompletable
import io.reactivex.Single
import io.reactivex.SingleTransformer

class AccessDeniedErrorMapperImpl(private val schedulersProvider: NotificationEvents,
                                  private val handleAccessDeniedInteractor: dagger.Lazy<StartPlaybackUseCase>) : AccessDeniedErrorMapper {

    override fun <T> handleForAudiobook(audiobookId: String): SingleTransformer<T, T> {
        return SingleTransformer {
            // The function always returns Single.error, so the stream still fails; only the
            // emitted throwable changes.
            it.onErrorResumeNext { throwable: Throwable ->
                Single.error(if (throwable is RetrofitException && throwable.hasStatusCode(403) && throwable.isVndErrorMessage("Access denied")) {
                    // dagger.Lazy creates the use case only on the first matching error;
                    // handle(audiobookId, false) runs through executeCompletable with
                    // schedulersProvider.
                    handleAccessDeniedInteractor.get()
                    .handle(audiobookId, false)
                    .executeCompletable(schedulersProvider)

                    AccessDeniedException()
                } else {
                    // A 403 with a different message lands here;
                    // AudiobookGeorestrictedErrorMapperImpl checks another 403 message.
                    throwable
                })
            }
        }
    }
}
