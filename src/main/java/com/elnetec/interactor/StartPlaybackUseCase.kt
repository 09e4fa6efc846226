/*
 * A batch completable interactor whose input is HandleAccessDeniedParam.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface StartPlaybackUseCase : BatchCompletableInteractor<HandleAccessDeniedParam>
