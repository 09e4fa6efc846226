/*
 * Extends HalBaseModel and implements ProductListLink by overriding the name and the optional
 * product-list link.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel
import com.elnetec.data.memory.entity.protocol.ProductListLink

class Lector(
    override var name: String = "",
    override var linkProductList: String? = null
) : HalBaseModel(), ProductListLink {

    /**
     * Table name plus string keys that match the property names.
     */
    companion object {
        const val TABLE_NAME = "Lector"
        const val NAME = "name"
        const val LINK_PRODUCT_LIST = "linkProductList"
    }
}
