/*
 * Shortcut that executes a BatchActionUseCase with ResolveDeeplinkBuyOneOffParam for one audiobook
 * id.
 */
package com.elnetec.interactor

import io.reactivex.Completable

internal fun BatchActionUseCase.resolve(audiobookId: String): Completable =
    execute(ResolveDeeplinkBuyOneOffParam(audiobookId))
