/*
 * DBFlow table row keyed by linkSelf with a count, whose items list is filled by selecting every
 * Category row and then queried for single, top-level or child categories.
 */
package com.elnetec.data.memory.entity

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(name = Categories.TABLE_NAME)
class Categories(
    @PrimaryKey
    @Column(name = LINK_SELF)
    var linkSelf: String = "",
    @Column(name = COUNT)
    var count: Int = 0
) : BaseModel() {
    companion object {
        const val TABLE_NAME = "Categories"

        const val LINK_SELF = "linkSelf"
        const val COUNT = "count"
    }

    // Lazily loaded list of all stored categories
    var items by oneToMany { SQLite.select() from Category::class }

    /**
     * items!! throws if the relation has not produced a list.
     */
    fun getSingleCategory(categoryId: String) = items!!.find { it.id == categoryId }

    /**
     * Top-level categories are those with no parent link.
     */
    val mainCategories get() = items!!.filter { it.linkParentCategory == null }

    /**
     * Children are matched by comparing their parent link with the found category's linkSelf.
     */
    fun getSubcategories(categoryId: String): List<Category> {
        val category = items!!.find { it.id == categoryId }
        // If categoryId matches nothing, category is null and the comparison is against null, so
        // the main categories are returned instead of an empty list.
        return items!!.filter { it.linkParentCategory == category?.linkSelf }
    }
}
