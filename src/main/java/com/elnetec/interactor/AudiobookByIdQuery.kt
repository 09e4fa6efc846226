/*
 * Fetches one audiobook by passing the parameter's id and forceRefresh flag straight to
 * AudiobookSource, and returns its Single unchanged.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.repository.AudiobookSource
import io.reactivex.Single

class AudiobookByIdQuery(private val audiobookRepository: AudiobookSource) :
    AudiobookListQuery {
    override fun execute(param: GetAudiobookParam): Single<Audiobook> =
        audiobookRepository.getAudiobook(
            param.audiobookId,
            param.forceRefresh
        )
}
