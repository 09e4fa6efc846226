package com.elnetec.di.presentation

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.DeleteRequestSource
import com.elnetec.core.interactor.handleAudiobook
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.domain.error.exception.GeorestrictionException
import com.elnetec.util.rx.executeCompletable
import j.b.q_2
import j.b.t

class AudiobookGeorestrictedErrorMapperImpl(private val schedulersProvider: NotificationEvents,
                                            private val handleAudiobookGeorestrictedInteractor: h.a<DeleteRequestSource>) : AudiobookGeorestrictedErrorMapper {

    /**
     * Needs status 403 and the message "Product is not available in this country". A 403 carrying
     * "Access denied" goes to AccessDeniedErrorMapper instead.
     */
    override fun <T> handleForAudiobook(audiobookId: String): t<T, T> {
        return t {
            it.y { throwable: Throwable ->
                q_2.m(if (throwable is RetrofitException && throwable.hasStatusCode(403) && throwable.isVndErrorMessage("Product is not available in this country")) {
                    // This branch calls handleAudiobook, not handle, with the same audiobookId. It
                    // runs before GeorestrictionException is returned.
                    handleAudiobookGeorestrictedInteractor.get()
                            .handleAudiobook(audiobookId)
                            .executeCompletable(schedulersProvider)

                    GeorestrictionException()
                } else {
                    // Non-matching throwables, including other 403 errors, pass through unchanged.
                    throwable
                })
            }
        }
    }
}
