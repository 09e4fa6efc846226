/*
 * Declares a batch completable interactor type taking DeleteMediaParam, with no members of its
 * own.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface MediaRemover : BatchCompletableInteractor<DeleteMediaParam>
