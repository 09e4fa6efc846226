/*
 * Extension that runs StartPlaybackUseCase with a HandleAccessDeniedParam built from the audiobook
 * id and the isLocallyDetected flag.
 */
package com.elnetec.interactor

fun StartPlaybackUseCase.handle(audiobookId: String, isLocallyDetected: Boolean) =
    execute(HandleAccessDeniedParam(audiobookId, isLocallyDetected))
