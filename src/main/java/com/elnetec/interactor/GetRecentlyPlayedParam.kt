/*
 * Parameter telling the recently played lookup whether to try a refresh.
 */
package com.elnetec.interactor

data class GetRecentlyPlayedParam(
    val tryRefresh: Boolean
)
