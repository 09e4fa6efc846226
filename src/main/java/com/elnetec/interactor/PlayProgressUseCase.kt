/*
 * Contract for a Completable use case that takes TryToInitPlayProgressParam.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface PlayProgressUseCase : BatchCompletableInteractor<TryToInitPlayProgressParam>
