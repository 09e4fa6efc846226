/*
 * Identifies the audiobook that was denied access and whether the denial was detected locally.
 */
package com.elnetec.interactor

data class HandleAccessDeniedParam(
        val audiobookId: String,
        val isLocallyDetected: Boolean
)
