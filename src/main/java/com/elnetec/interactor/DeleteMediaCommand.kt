/*
 * Batch completable interactor over the audiobook media deletion parameter type.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface DeleteMediaCommand : BatchCompletableInteractor<DeleteAudiobooksMediaParam>
