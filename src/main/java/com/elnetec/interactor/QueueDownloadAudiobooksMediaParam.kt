/*
 * Names the audiobook to queue for download; the source may be null.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.PlaybackControlSource

data class QueueDownloadAudiobooksMediaParam(
        val audiobookId: String,
        val source: PlaybackControlSource?)
