/*
 * Declares loading one audiobook by id, optionally forcing a fresh fetch.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Audiobook
import io.reactivex.Single

interface AudiobookSource {

    fun getAudiobook(audiobookId: String, forceRefresh: Boolean): Single<Audiobook>
}
