package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.Product

/**
 * moreLink is nullable and is taken unchanged from the source page's linkNext.
 * totalItems is the count over all pages, null where the page was not read from the API.
 */
data class ProductsPage(val products: List<Product>, val moreLink: String?, val totalItems: Int? = null)
