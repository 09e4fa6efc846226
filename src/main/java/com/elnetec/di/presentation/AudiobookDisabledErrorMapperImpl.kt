/*
 * Rewrites a 410 failure with the Audiobook is not available vnd message into
 * AudiobookDisabledException, after passing the audiobook id to CompletableBatchCommand.handle.
 * Other errors are re-emitted unchanged, and successes are not affected.
 */
package com.elnetec.di.presentation

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.CompletableBatchCommand
import com.elnetec.interactor.handle
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.domain.error.exception.AudiobookDisabledException
import com.elnetec.bundle.execute as executeCompletable
import io.reactivex.Single
import io.reactivex.SingleTransformer

class AudiobookDisabledErrorMapperImpl(private val schedulersProvider: NotificationEvents,
                                       private val handleAudiobookDisabledInteractor: dagger.Lazy<CompletableBatchCommand>) : AudiobookDisabledErrorMapper {

    override fun <T> handleForAudiobook(audiobookId: String): SingleTransformer<T, T> {
        return SingleTransformer {
            // The resume function never recovers: it returns Single.error with either the mapped
            // throwable or the original one.
            it.onErrorResumeNext { throwable: Throwable ->
                Single.error(if (throwable is RetrofitException && throwable.hasStatusCode(410) && throwable.isVndErrorMessage("Audiobook is not available")) {
                    // Lazy.get builds the command on first use only; its Completable is handed to
                    // executeCompletable with schedulersProvider before the exception is created.
                    handleAudiobookDisabledInteractor.get()
                    .handle(audiobookId)
                    .executeCompletable(schedulersProvider)

                    AudiobookDisabledException()
                } else {
                    // A 410 with the Track no longer exists message is not matched here;
                    // TrackNoLongerExistsErrorMapperImpl checks that message.
                    throwable
                })
            }
        }
    }
}
