/*
 * Maps a 403 failure with the Product is not available in this country vnd message to
 * GeorestrictionException, running DeleteRequestSource for the audiobook first. Errors that do not
 * match keep flowing unchanged, and emitted values pass untouched.
 */
package com.elnetec.di.presentation

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.DeleteRequestSource
import com.elnetec.interactor.handle
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.domain.error.exception.GeorestrictionException
import com.elnetec.bundle.execute as executeCompletable
import io.reactivex.Single
import io.reactivex.SingleTransformer

class AudiobookGeorestrictedErrorMapperImpl(private val schedulersProvider: NotificationEvents,
                                            private val handleAudiobookGeorestrictedInteractor: dagger.Lazy<DeleteRequestSource>) : AudiobookGeorestrictedErrorMapper {

    override fun <T> handleForAudiobook(audiobookId: String): SingleTransformer<T, T> {
        return SingleTransformer {
            // Both branches end in Single.error, so the downstream subscriber always sees a
            // failure; only its type may change.
            it.onErrorResumeNext { throwable: Throwable ->
                Single.error(if (throwable is RetrofitException && throwable.hasStatusCode(403) && throwable.isVndErrorMessage("Product is not available in this country")) {
                    // This branch calls DeleteRequestSource.handle with the same audiobookId. It
                    // runs before GeorestrictionException is returned.
                    handleAudiobookGeorestrictedInteractor.get()
                            .handle(audiobookId)
                            .executeCompletable(schedulersProvider)

                    // The exception is created without arguments, so the original
                    // RetrofitException is not passed on as its cause.
                    GeorestrictionException()
                } else {
                    // A 403 with the Access denied message is not matched here;
                    // AccessDeniedErrorMapperImpl checks that text.
                    throwable
                })
            }
        }
    }
}
