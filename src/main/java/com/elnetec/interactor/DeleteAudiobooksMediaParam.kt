/*
 * Carries an audiobook id and an optional PlaybackControlSource, which may be null.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.PlaybackControlSource

data class DeleteAudiobooksMediaParam(val audiobookId: String,
                                      val source: PlaybackControlSource?)
