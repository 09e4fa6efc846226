/*
 * Batch completable interactor contract taking a ToggleNewsletterAgreementParam, with no members
 * of its own.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ParamsLoader : BatchCompletableInteractor<ToggleNewsletterAgreementParam>
