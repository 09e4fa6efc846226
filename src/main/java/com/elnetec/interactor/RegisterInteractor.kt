/*
 * Declares a SingleBatchInteractor contract that turns a RegisterParam into a RegisterResult.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface RegisterInteractor: SingleBatchInteractor<RegisterParam, RegisterResult>
