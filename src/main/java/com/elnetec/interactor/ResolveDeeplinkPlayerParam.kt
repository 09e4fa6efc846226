/*
 * Holds an audiobook id and a nullable time in seconds for deeplink resolution.
 */
package com.elnetec.interactor

data class ResolveDeeplinkPlayerParam(
    val audiobookId: String,
    val timeInS: Int?
)
