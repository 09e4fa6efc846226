/*
 * Fixes the batch completable interactor contract to ResolveDeeplinkActivateMethodParam inputs.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ActivationMethodCompletableUseCase : BatchCompletableInteractor<ResolveDeeplinkActivateMethodParam>
