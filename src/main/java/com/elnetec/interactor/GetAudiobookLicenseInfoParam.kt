/*
 * Immutable parameter pairing an audiobook id with a forceRefresh flag for license info requests.
 */
package com.elnetec.interactor

data class GetAudiobookLicenseInfoParam(val audiobookId: String, val forceRefresh: Boolean)
