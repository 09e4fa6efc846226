/*
 * Types a completable batch interactor that takes a SetPlaylistAudiobookIdParam as input.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface MediaDownloadCommandHandler : BatchCompletableInteractor<SetPlaylistAudiobookIdParam>
