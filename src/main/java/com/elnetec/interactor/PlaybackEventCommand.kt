package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

/**
 * Batch completable interactor that takes RefreshLicensesParam values.
 */
interface PlaybackEventCommand : BatchCompletableInteractor<RefreshLicensesParam>
