package com.elnetec.di.presentation

import com.elnetec.di.media.MediaOutdateHandler
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.domain.error.exception.TrackNoLongerExistsException
import j.b.q_2
import j.b.t

class TrackNoLongerExistsErrorMapperImpl(private val mediaUpdateManager: h.a<MediaOutdateHandler>) : TrackNoLongerExistsErrorMapper {
    /**
     * Needs status 410 and the message "Track no longer exists". A 410 with another message is
     * left to other mappers.
     */
    override fun <T> handleForAudiobook(audiobookId: String): t<T, T> {
        return t {
            it.y { throwable: Throwable ->
                q_2.m(if (throwable is RetrofitException && throwable.hasStatusCode(410) && throwable.isVndErrorMessage("Track no longer exists")) {
                    // The update check for this audiobook is called before
                    // TrackNoLongerExistsException is returned.
                    mediaUpdateManager.get().checkForUpdates(audiobookId)

                    TrackNoLongerExistsException()
                } else {
                    // Non-matching throwables pass through unchanged.
                    throwable
                })
            }
        }
    }
}
