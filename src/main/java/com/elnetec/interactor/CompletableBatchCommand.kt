/*
 * Declares a batch completable interactor over HandleAudiobookDisabledParam inputs.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface CompletableBatchCommand: BatchCompletableInteractor<HandleAudiobookDisabledParam>
