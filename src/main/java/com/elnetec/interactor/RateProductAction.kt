/*
 * Batch completable interactor contract that takes a ReviewProductParam.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface RateProductAction : BatchCompletableInteractor<ReviewProductParam>
