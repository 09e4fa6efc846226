package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

/**
 * Batch completable interactor that takes RefreshDownloadedFilesLicensesParam values.
 */
interface PlaybackEventCommand : BatchCompletableInteractor<RefreshDownloadedFilesLicensesParam>
