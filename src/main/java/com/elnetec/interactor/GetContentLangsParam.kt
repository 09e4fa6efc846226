/*
 * Request parameter for content languages; forceRefresh defaults to false when omitted.
 */
package com.elnetec.interactor

data class GetContentLangsParam(
        val forceRefresh: Boolean = false
)
