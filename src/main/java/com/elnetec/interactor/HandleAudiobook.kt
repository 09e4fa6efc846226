/*
 * Shortcut that wraps an audiobook id in the georestricted-handling parameter and executes it.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun DeleteRequestSource.handle(audiobookId: String): Completable =
    execute(HandleAudiobookGeorestrictedParam(audiobookId))
