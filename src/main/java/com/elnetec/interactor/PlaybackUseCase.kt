/*
 * A batch completable interactor that takes no input, using Unit.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface PlaybackUseCase : BatchCompletableInteractor<Unit>
