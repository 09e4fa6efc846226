/*
 * A batch completable interactor whose input is QueueDownloadAudiobooksMediaParam.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface DownloadQueueUseCase : BatchCompletableInteractor<QueueDownloadAudiobooksMediaParam>
