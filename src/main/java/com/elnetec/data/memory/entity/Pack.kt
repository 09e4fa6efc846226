/*
 * Describes a pack of products stored through DBFlow, with its name, description, rating, image,
 * item count, update time, type and product-list link. Its products are loaded lazily from the
 * Pack_Product join table, and its reviews are loaded from ProductReview rows keyed by the pack
 * id.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel
import com.elnetec.data.memory.entity.enums.PackType
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.SQLite
import java.util.Date

class Pack(
        var name: String = "",
        var description: String = "",
        var rating: Float? = null,
        var ratingCount: Int? = null,
        var imageUrl: String = "",
        var count: Int = 0,
        var updatedAt: Date = Date(),
        var type: PackType = PackType.PODCAST,
        var linkProductList: String = ""
) : HalBaseModel() {

    /**
     * The getter queries only while the list is empty, so with no linked products the query runs
     * again on every read; join rows whose product is null are skipped.
     */
    var containedIn: MutableList<Product> = mutableListOf()
        get() {
            if (field.isEmpty()) {
                val contained = (SQLite.select() from Pack_Product::class
                        where (Pack_Product_Table.pack_id eq id)).queryList()
                contained.forEach { it.product?.let { product -> field.add(product) } }
            }
            return field
        }

    /**
     * DBFlow's oneToMany runs this ProductReview query on fkPack_id.
     */
    var reviews by oneToMany { SQLite.select() from ProductReview::class where (ProductReview_Table.fkPack_id eq id) }

    companion object {
        const val TABLE_NAME = "Pack"
        const val NAME = "name"
        const val DESCRIPTION = "description"
        const val RATING = "rating"
        const val RATING_COUNT = "ratingCount"
        const val IMAGE_URL = "imageUrl"
        const val COUNT = "count"
        const val UPDATED_AT = "updatedAt"
        const val TYPE = "type"
        const val LINK_PRODUCT_LIST = "linkProductList"
    }

}
