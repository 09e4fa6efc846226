/*
 * Single batch interactor that maps a reset request parameter to an operation result.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface PasswordResetRequester : SingleBatchInteractor<RequestResetPassParam, OperationResult>
