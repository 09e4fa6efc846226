/*
 * Fixes the batch completable interactor contract to ToggleFavouriteParam inputs.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ToggleFavouriteUseCase : BatchCompletableInteractor<ToggleFavouriteParam>
