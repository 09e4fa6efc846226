/*
 * Bundles a link, a refresh flag and an optional sort type.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.enums.SortType

data class GetProductsPageParam(
    val halLink: String,
    val forceRefresh: Boolean,
    val sortType: SortType?
)
