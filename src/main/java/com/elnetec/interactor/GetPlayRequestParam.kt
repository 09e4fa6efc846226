/*
 * Holds the media URI and the full-license flag for a play request.
 */
package com.elnetec.interactor

public data class GetPlayRequestParam(
    val mediaUri: String,
    val isFullLicense: Boolean
)
