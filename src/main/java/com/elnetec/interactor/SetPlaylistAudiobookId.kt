/*
 * Builds the playlist parameter positionally, so the argument order here must match the
 * parameter's constructor order. Options left unset default to false or null.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun MediaDownloadCommandHandler.setPlaylistAudiobookId(
    audiobookId: String,
    autoPlay: Boolean,
    autoShowPlayer: Boolean = false,
    timeInS: Int? = null,
    skipIntro: Boolean = false
): Completable = execute(
    SetPlaylistAudiobookIdParam(
        audiobookId,
        autoPlay,
        autoShowPlayer,
        timeInS,
        skipIntro
    )
)
