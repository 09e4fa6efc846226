/*
 * On a 410 failure with the Track no longer exists vnd message, asks MediaOutdateHandler to check
 * the audiobook for updates and then emits TrackNoLongerExistsException; other errors are
 * re-emitted unchanged.
 */
package com.elnetec.di.presentation

import com.elnetec.di.media.MediaOutdateHandler
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.domain.error.exception.TrackNoLongerExistsException
import io.reactivex.Single
import io.reactivex.SingleTransformer

class TrackNoLongerExistsErrorMapperImpl(private val mediaUpdateManager: dagger.Lazy<MediaOutdateHandler>) : TrackNoLongerExistsErrorMapper {
    override fun <T> handleForAudiobook(audiobookId: String): SingleTransformer<T, T> {
        return SingleTransformer {
            it.onErrorResumeNext { throwable: Throwable ->
                Single.error(if (throwable is RetrofitException && throwable.hasStatusCode(410) && throwable.isVndErrorMessage("Track no longer exists")) {
                    // checkForUpdates is called synchronously with the same audiobookId, and Lazy
                    // defers creating the handler until the first match.
                    mediaUpdateManager.get().checkForUpdates(audiobookId)

                    TrackNoLongerExistsException()
                } else {
                    throwable
                })
            }
        }
    }
}
