/*
 * Single-value interactor contract that answers an IsFullLicenseParam with a boolean.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface FlagSource : SingleBatchInteractor<IsFullLicenseParam, Boolean>
