package com.elnetec.data.memory.entity.protocol

/**
 * A named entity (author, lector, publisher) that may link to a list of its products.
 * A null linkProductList means no list is available.
 */
interface ProductListLink {
    var name: String
    var linkProductList: String?
}
