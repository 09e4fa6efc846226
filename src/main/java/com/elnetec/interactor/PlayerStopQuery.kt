/*
 * Declares the completable batch contract for handling a HandleStorageEjectedParam.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface PlayerStopQuery: BatchCompletableInteractor<HandleStorageEjectedParam>
