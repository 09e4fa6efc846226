package com.elnetec.interactor

import com.elnetec.data.memory.entity.Audiobook
import io.reactivex.Single

/**
 * Shortcut for execute with GetAudiobookParam. A refresh is only forced when asked.
 */
fun AudiobookListQuery.get(
    audiobookId: String,
    forceRefresh: Boolean = false
): Single<Audiobook> =
    execute(GetAudiobookParam(audiobookId, forceRefresh))
