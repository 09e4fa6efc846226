/*
 * Contract that takes a PauseDownloadAudiobooksMediaParam and signals completion only.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ProductCommand : BatchCompletableInteractor<PauseDownloadAudiobooksMediaParam>
