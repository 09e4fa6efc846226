/*
 * Compares two ListItem lists for DiffUtil. Products match by id and count as unchanged when their
 * names are equal. Any other item matches an item of the same class and is always treated as
 * unchanged.
 */
package com.elnetec.ui.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.elnetec.browse.items.ListItem
import com.elnetec.data.memory.entity.Product

class StorageDiffCallback(
    private val oldData: List<ListItem>,
    private val newData: List<ListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldData[oldItemPosition]
        val new = newData[newItemPosition]
        // A Product paired with a non-Product falls to the class check, which is false.
        return if (old is Product && new is Product) {
            old.id == new.id
        } else {
            old::class == new::class
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldData[oldItemPosition]
        val new = newData[newItemPosition]
        // Only the name is compared, so other Product fields can change without the row being
        // rebound.
        return if (old is Product && new is Product) {
            old.name == new.name
        } else {
            old::class == new::class
        }
    }
}
