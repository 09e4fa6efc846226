/*
 * Wraps a single audiobook id for the resume extension on ResetPassInteractor.
 */
package com.elnetec.interactor

data class ResumeDownloadAudiobooksMediaParam(
    val audiobookId: String
)
