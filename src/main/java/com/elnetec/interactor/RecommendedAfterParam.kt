/*
 * Parameter that names an audiobook and carries a flag that forces a refresh.
 */
package com.elnetec.interactor

data class RecommendedAfterParam(val audiobookId: String, val forceRefresh: Boolean)
