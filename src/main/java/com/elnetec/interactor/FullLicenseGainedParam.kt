/*
 * Carries the audiobook id and whether playback should start automatically.
 */
package com.elnetec.interactor

data class FullLicenseGainedParam(
        val audiobookId: String,
        val autoPlay: Boolean)
