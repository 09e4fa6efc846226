/*
 * Batch Completable interactor contract whose parameter type is FullLicenseGainedParam.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface CompletableInteractor : BatchCompletableInteractor<FullLicenseGainedParam>
