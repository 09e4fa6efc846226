/*
 * Search request in which page defaults to 0 and langIsos defaults to null.
 */
package com.elnetec.interactor

data class SearchParam(
    val query: String,
    val page: Int = 0,
    val langIsos: Set<String>? = null
)
