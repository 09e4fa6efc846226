/*
 * Declares a batch completable interactor contract over ResolveDeeplinkBuyOneOffParam.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface BatchActionUseCase : BatchCompletableInteractor<ResolveDeeplinkBuyOneOffParam>
