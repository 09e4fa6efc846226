/*
 * Declares a batch completable interactor over QueueDownloadMediaParam inputs.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface ListCompletableCommand : BatchCompletableInteractor<QueueDownloadMediaParam>
