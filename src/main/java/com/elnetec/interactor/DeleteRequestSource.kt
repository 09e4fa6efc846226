/*
 * Batch completable interactor contract whose items are HandleAudiobookGeorestrictedParam values.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface DeleteRequestSource : BatchCompletableInteractor<HandleAudiobookGeorestrictedParam>
