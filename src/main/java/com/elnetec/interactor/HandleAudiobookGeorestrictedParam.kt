/*
 * Carries the id of the audiobook to handle as georestricted.
 */
package com.elnetec.interactor

data class HandleAudiobookGeorestrictedParam(
    val audiobookId: String
)
