/*
 * Selects the page to load: either the first page by product id or a later page by link. Both
 * variants carry forceRefresh.
 */
package com.elnetec.interactor

sealed class PageParam {
    abstract val forceRefresh: Boolean

    data class GetFirstPageParam(
        override val forceRefresh: Boolean,
        val productId: String
    ) : PageParam()

    data class GetPageParam(
        override val forceRefresh: Boolean,
        val pageLink: String
    ) : PageParam()
}
