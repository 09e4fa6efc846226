/*
 * Declares a SingleBatchInteractor contract that maps a LoginParam to a UserLookupResult.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface ContentQueryInteractor : SingleBatchInteractor<LoginParam, UserLookupResult>
