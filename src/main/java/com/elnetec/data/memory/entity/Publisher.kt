/*
 * Holds a publisher's name and an optional link to its product list, as required by
 * ProductListLink. The constants are the property names.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel
import com.elnetec.data.memory.entity.protocol.ProductListLink

class Publisher(
        override var name: String = "",
        override var linkProductList: String? = null) : HalBaseModel(), ProductListLink {
    companion object {
        const val TABLE_NAME = "Publisher"
        const val NAME = "name"
        const val LINK_PRODUCT_LIST = "linkProductList"
    }
}
