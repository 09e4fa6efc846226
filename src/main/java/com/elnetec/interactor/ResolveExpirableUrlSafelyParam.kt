/*
 * Parameter pairing an audiobook id with the URL to be resolved.
 */
package com.elnetec.interactor

data class ResolveExpirableUrlSafelyParam(
    val audiobookId: String,
    val resolvableUrl: String
)
