/*
 * Extension that wraps an audiobook id into the pause parameter and passes it to execute.
 */
package com.elnetec.interactor

fun ProductCommand.pause(audiobookId: String) =
    execute(PauseDownloadAudiobooksMediaParam(audiobookId))
