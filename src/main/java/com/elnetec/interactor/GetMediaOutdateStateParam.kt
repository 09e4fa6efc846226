/*
 * Carries the audiobook id whose media outdate state is queried.
 */
package com.elnetec.interactor

data class GetMediaOutdateStateParam(
    val audiobookId: String
)
