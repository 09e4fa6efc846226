/*
 * Declares a batch completable interactor type taking ReviewProductClickedParam, with no members
 * of its own.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ActionInteractor : BatchCompletableInteractor<ReviewProductClickedParam>
