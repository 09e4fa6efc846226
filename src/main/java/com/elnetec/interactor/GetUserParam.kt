/*
 * Holds a single refresh flag for a user request.
 */
package com.elnetec.interactor

data class GetUserParam(
    val forceRefresh: Boolean
)
