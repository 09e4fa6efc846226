/*
 * Declares a batch completable interactor that takes ResumeDownloadAudiobooksMediaParam values.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ResetPassInteractor : BatchCompletableInteractor<ResumeDownloadAudiobooksMediaParam>
