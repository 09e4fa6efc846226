/*
 * Resolves an activation method id by wrapping it in ResolveDeeplinkActivateMethodParam.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun ActivationMethodCompletableUseCase.resolve(activationMethodId: String): Completable =
    execute(ResolveDeeplinkActivateMethodParam(activationMethodId))
