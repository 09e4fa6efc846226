package com.elnetec.interactor

/**
 * Fixes the completable batch contract to HandleAudiobookGeorestrictedParam inputs.
 */
interface DeleteRequestSource : BatchCompletableInteractor<HandleAudiobookGeorestrictedParam>
