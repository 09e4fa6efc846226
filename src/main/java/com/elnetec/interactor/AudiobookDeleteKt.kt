/*
 * Wraps an audiobook id and an optional source into DeleteAudiobooksMediaParam, then calls
 * execute.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.PlaybackControlSource

fun DeleteMediaCommand.delete(
        audiobookId: String,
        source: PlaybackControlSource?
) = execute(DeleteAudiobooksMediaParam(audiobookId, source))
