package com.elnetec.di.presentation

import j.b.t

/**
 * Maps errors from calls about one audiobook into domain exceptions.
 */
interface AudiobookDisabledErrorMapper {
    /**
     * Returns a T-to-T wrapper, so the element type is unchanged.
     */
    fun <T> handleForAudiobook(audiobookId: String): t<T, T>
}
