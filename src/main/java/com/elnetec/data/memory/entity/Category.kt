/*
 * DBFlow category row holding name, image, count, translation key and HAL-style links, with parent
 * and subcategory links optional.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table

/**
 * Column names come from the companion constants, so renaming a constant renames the stored
 * column.
 */
@Table(name = Category.TABLE_NAME)
class Category(

    @Column(name = NAME)
    var name: String = "",

    @Column(name = IMAGE_URL)
    var imageUrl: String? = null,

    @Column(name = COUNT)
    var count: Int = 0,

    @Column(name = TRANSLATION_KEY)
    var translationKey: String? = null,

    @Column(name = LINK_PARENT_CATEGORY)
    var linkParentCategory: String? = null,

    @Column(name = LINK_SUBCATEGORY_LIST)
    var linkSubcategoryList: String? = null,

    @Column(name = LINK_PRODUCT_LIST)
    var linkProductList: String = ""

) : HalBaseModel() {
    companion object {
        const val TABLE_NAME = "Category"

        const val NAME = "name"
        const val IMAGE_URL = "imageUrl"
        const val COUNT = "count"
        const val TRANSLATION_KEY = "translationKey"
        const val LINK_PARENT_CATEGORY = "linkParentCategory"
        const val LINK_SUBCATEGORY_LIST = "linkSubcategoryList"
        const val LINK_PRODUCT_LIST = "linkProductList"
    }
}
