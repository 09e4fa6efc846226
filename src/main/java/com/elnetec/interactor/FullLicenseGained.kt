/*
 * Extension that wraps an audiobook id and autoPlay flag in a FullLicenseGainedParam and runs the
 * CompletableInteractor with it.
 */
package com.elnetec.interactor

fun CompletableInteractor.fullLicenseGained(audiobookId: String, autoPlay: Boolean) =
    execute(FullLicenseGainedParam(audiobookId, autoPlay))
