/*
 * Batch completable interactor whose parameter type is the add-or-change email parameter.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface PlaybackCommand : BatchCompletableInteractor<AddOrChangeEmailParam>
