/*
 * Wraps a media URI in QueueDownloadMediaParam and executes the command.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun ListCompletableCommand.queue(
    mediaUri: String
): Completable = execute(
    QueueDownloadMediaParam(
        mediaUri = mediaUri
    )
)
