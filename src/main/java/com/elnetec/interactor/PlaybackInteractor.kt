/*
 * Declares a batch completable interactor over SetPreferredLangsParam values.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface PlaybackInteractor : BatchCompletableInteractor<SetPreferredLangsParam>
