/*
 * Declares a single-result batch interactor from ChangePasswordParam to ChangePasswordResult.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface BatchQueryInteractor : SingleBatchInteractor<ChangePasswordParam, ChangePasswordResult>
