/*
 * Contract for a per-audiobook Single transformer that remaps removed-track failures.
 */
package com.elnetec.di.presentation

import io.reactivex.SingleTransformer

interface TrackNoLongerExistsErrorMapper {
    fun <T> handleForAudiobook(audiobookId: String): SingleTransformer<T, T>
}
