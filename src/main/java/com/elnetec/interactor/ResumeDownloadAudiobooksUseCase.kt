/*
 * Shortcut extension that wraps an audiobook id into ResumeDownloadAudiobooksMediaParam and
 * returns execute's Completable.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun ResetPassInteractor.resume(audiobookId: String): Completable {
    return execute(ResumeDownloadAudiobooksMediaParam(audiobookId))
}
