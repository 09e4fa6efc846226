/*
 * Builds GetProductsPageParam from a HAL link, with defaults of no forced refresh and no sort
 * type, and runs it through this ProductsPageUseCase.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.data.memory.entity.enums.SortType
import io.reactivex.Single

fun ProductsPageUseCase.getProductsPage(
  halLink: String,
  forceRefresh: Boolean = false,
  sortType: SortType? = null
): Single<ProductsPage> = execute(GetProductsPageParam(halLink, forceRefresh, sortType))
