/*
 * Wraps an audiobook id in HandleAudiobookDisabledParam and executes the command.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun CompletableBatchCommand.handle(
    audiobookId: String
): Completable = execute(
    HandleAudiobookDisabledParam(
        audiobookId = audiobookId
    )
)
