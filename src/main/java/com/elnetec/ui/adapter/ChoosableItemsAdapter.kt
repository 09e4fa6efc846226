/*
 * Lists catalogs, each showing its label and a check mark that is visible only when the catalog is
 * selected, and hands a tapped row to the listener. setItems replaces the whole backing list from
 * a set, in the set's iteration order, and redraws every row. All rows use the single view type 0.
 */
package com.elnetec.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.catalog.selection.AvailableCatalogAndSelectionState
import com.elnetec.bundle.inflate
import com.elnetec.bundle.setVisible
import timber.log.Timber

class ChoosableItemsAdapter(private val listener: (AvailableCatalogAndSelectionState) -> Unit) : RecyclerView.Adapter<ChoosableItemsAdapter.BaseViewHolder>() {

    private val items = ArrayList<AvailableCatalogAndSelectionState>()

    /**
     * Clears and refills items, then redraws everything; an empty set leaves zero rows. The
     * verbose log runs only when at least one Timber tree is planted.
     */
    fun setItems(data: Set<AvailableCatalogAndSelectionState>) {
        if (Timber.forest().size > 0) {
            Timber.v("newDataSet with ${data.size} elements")
        }
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // onCreateViewHolder builds only ChoosableViewHolder, so this check passes for every
        // holder it creates.
        if (holder is ChoosableViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * Must agree with getItemViewType, which always returns 0; any other type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        0 -> ChoosableViewHolder(parent)
        else -> throw IllegalArgumentException("Illegal viewType = $viewType")
    }!!

    override fun getItemViewType(position: Int) = 0

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ChoosableViewHolder(parent: ViewGroup) : BaseViewHolder(parent.inflate(R.layout.item_choosable, false)) {

        fun bind(catalogAndSelectionState: AvailableCatalogAndSelectionState) {
            itemView.findViewById<TextView>(ViewIds.title).text = catalogAndSelectionState.catalog.label
            itemView.findViewById<ImageView>(ViewIds.isChecked).setVisible(catalogAndSelectionState.isSelected)
            // The listener receives a copy of the bound state and the adapter changes nothing
            // itself, so the check mark changes only after setItems is called with new data.
            itemView.setOnClickListener { listener(catalogAndSelectionState.copy()) }
        }
    }
}
