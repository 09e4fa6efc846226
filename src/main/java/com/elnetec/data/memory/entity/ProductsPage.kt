package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.Product

/**
 * moreLink is nullable and is taken unchanged from the source page's linkNext.
 */
data class ProductsPage(val products: List<Product>, val moreLink: String?)
