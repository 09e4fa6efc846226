/*
 * Shortcut that builds the license info param from an id and a refresh flag that defaults to
 * false.
 */
package com.elnetec.interactor

fun AudiobookLicenseInfoGetter.get(
    audiobookId: String,
    forceRefresh: Boolean = false
) = execute(
    GetAudiobookLicenseInfoParam(
        audiobookId, forceRefresh
    )
)
