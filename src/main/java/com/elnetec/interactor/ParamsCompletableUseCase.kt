/*
 * Fixes the batch completable interactor contract to RefreshDrmLicenseParam inputs.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ParamsCompletableUseCase : BatchCompletableInteractor<RefreshDrmLicenseParam>
