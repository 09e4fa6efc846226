/*
 * Contract for a batch completable interactor driven by a deeplink player parameter.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface PlayerActionUseCase : BatchCompletableInteractor<ResolveDeeplinkPlayerParam>
