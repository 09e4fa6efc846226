/*
 * Holds one page of mapped products and the next zero-based page index, or null.
 */
package com.elnetec.network.api.impl

import com.elnetec.data.memory.entity.Product

data class SearchResultPage(val products: List<Product>, val nextPageIndex: Int?)
