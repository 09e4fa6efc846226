/*
 * Extension that runs DownloadQueueUseCase with a QueueDownloadAudiobooksMediaParam; the playback
 * control source may be null.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.PlaybackControlSource

fun DownloadQueueUseCase.queue(audiobookId: String, source: PlaybackControlSource?) =
    execute(QueueDownloadAudiobooksMediaParam(audiobookId, source))
