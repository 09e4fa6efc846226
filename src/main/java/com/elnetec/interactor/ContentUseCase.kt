/*
 * A batch completable interactor whose input is SavePlaybackTimeParam.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ContentUseCase : BatchCompletableInteractor<SavePlaybackTimeParam>
