/*
 * Author entity with a name and an optional product-list link, which satisfies the ProductListLink
 * interface.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel
import com.elnetec.data.memory.entity.protocol.ProductListLink

class Author(
    override var name: String = "",
    override var linkProductList: String? = null
) : HalBaseModel(), ProductListLink {

    /**
     * The companion keeps the table name and field-name strings as constants.
     */
    companion object {
        const val TABLE_NAME = "Author"

        const val NAME = "name"
        const val LINK_PRODUCT_LIST = "linkProductList"
    }
}
