/*
 * Stores an audiobook as a DBFlow table row and gathers its related records. Authors, categories,
 * products, lectors and publishers are read through join-table rows matched on this id.
 * Attachments and reviews are read through child rows keyed by the same id. Because this is a data
 * class, equality, hashCode and copy cover only the constructor columns, not the id or any
 * relation lists.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

@Table(name = Audiobook.TABLE_NAME)
data class Audiobook(

    @Column(name = NAME)
    var name: String = "",

    @Column(name = DESCRIPTION)
    var description: String = "",

    @Column(name = RATING)
    var rating: Float? = null,

    @Column(name = RATING_COUNT)
    var ratingCount: Int? = null,

    @Column(name = IMAGE_URL)
    var imageUrl: String = "",

    @Column(name = SAMPLE_URL)
    var sampleUrl: String? = "",

    @Column(name = DURATION_IN_M)
    var durationInM: Int = 0,

    @Column(name = SAMPLE_DURATION_IN_M)
    var sampleDurationInM: Int = 0,

    @Column(name = ALERT)
    var alert: String? = null
) : HalBaseModel() {

    // Lazily filled from the join table on first access while empty
    var authors: MutableList<Author> = mutableListOf()
        get() {
            // Queries only while the list is empty. The join rows for this id are mapped to their
            // author, rows without one are dropped, and the results are appended to the backing
            // list. If no rows exist, every read repeats the query. Assigning an empty list forces
            // a reload on the next read.
            if (field.isEmpty()) {
                (select from Audiobook_Author::class
                        where (Audiobook_Author_Table.audiobook_id eq this.id))
                    .queryList()
                    .mapNotNullTo(field) { it.author }
            }
            return field
        }

    /**
     * Filled lazily in the same way as authors, from category join rows.
     */
    var categories: MutableList<Category> = mutableListOf()
        get() {
            if (field.isEmpty()) {
                (select from Audiobook_Category::class
                        where (Audiobook_Category_Table.audiobook_id eq this.id))
                    .queryList()
                    .mapNotNullTo(field) { it.category }
            }
            return field
        }

    /**
     * The products this audiobook is listed under, filled the same way from product join rows.
     */
    var containedIn: MutableList<Product> = mutableListOf()
        get() {
            if (field.isEmpty()) {
                (select from Audiobook_Product::class
                        where (Audiobook_Product_Table.audiobook_id eq this.id))
                    .queryList()
                    .mapNotNullTo(field) { it.product }
            }
            return field
        }

    /**
     * Filled the same way from lector join rows.
     */
    var lectors: MutableList<Lector> = mutableListOf()
        get() {
            if (field.isEmpty()) {
                (select from Audiobook_Lector::class
                        where (Audiobook_Lector_Table.audiobook_id eq this.id))
                    .queryList()
                    .mapNotNullTo(field) { it.lector }
            }
            return field
        }

    /**
     * Filled the same way from publisher join rows.
     */
    var publishers: MutableList<Publisher> = mutableListOf()
        get() {
            if (field.isEmpty()) {
                (select from Audiobook_Publisher::class
                        where (Audiobook_Publisher_Table.audiobook_id eq this.id))
                    .queryList()
                    .mapNotNullTo(field) { it.publisher }
            }
            return field
        }

    /**
     * Child attachments whose foreign key equals this id, loaded by the oneToMany delegate when
     * first read.
     */
    var attachments: List<Attachment>?
            by oneToMany {
                select from Attachment::class where (Attachment_Table.fkAudiobook_id eq id)
            }

    /**
     * Reviews loaded the same way, from review rows keyed by this id.
     */
    var reviews: List<ProductReview>?
            by oneToMany {
                select from ProductReview::class where (ProductReview_Table.fkAudiobook_id eq id)
            }

    /**
     * Column names shared by the annotations above. Renaming one changes the stored column.
     */
    companion object {
        const val TABLE_NAME = "Audiobook"

        const val NAME = "name"
        const val DESCRIPTION = "description"
        const val RATING = "rating"
        const val RATING_COUNT = "ratingCount"
        const val IMAGE_URL = "imageUrl"
        const val SAMPLE_URL = "sampleUrl"
        const val DURATION_IN_M = "durationInM"
        const val SAMPLE_DURATION_IN_M = "sampleDurationInM"
        const val ALERT = "alert"
    }
}
