/*
 * Adapter for the item-sets list. It keeps its own copy of the elements and replaces them all at
 * once in submitElements. Each element is bound to a single row type that shows a banner image, a
 * label with an optional background tint and an optional accessibility description. Clicks on a
 * row go to the listener passed in by the owning layout.
 */
package com.elnetec.presentation.screen.main.home.screen.itemsets

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.bundle.inflate
import com.elnetec.data.memory.entity.ScreenSectionItemSets
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.ui.adapter.BaseRxAdapter
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.item_screen_section_item_sets_element.view.*
import timber.log.Timber

class ItemSetsAdapter(private val picsLoader: ImageLoader,
                      private val listener: (element: ScreenSectionItemSets.Element) -> Unit
) : BaseRxAdapter<ItemSetsAdapter.ItemSetsAbstractViewHolder>() {


    /**
     * The only data source for getItemCount and onBindViewHolder. It changes only in
     * submitElements, so positions always index into it.
     */
    private val elements = ArrayList<ScreenSectionItemSets.Element>()

    override fun getItemCount() = elements.size

    /**
     * Copies data instead of keeping the caller's list, so later changes to that list are not seen
     * until the next call. notifyDataSetChanged then rebinds every visible row without diffing.
     */
    fun submitElements(data: List<ScreenSectionItemSets.Element>) {
        // log only when a logging tree is planted
        if (Timber.forest().size > 0) {
            Timber.v("newDataSet with ${data.size} elements")
        }
        // Clearing before adding makes each call a full replacement; an empty list leaves zero
        // rows.
        elements.clear()
        elements.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Only ItemSetsElementViewHolder is bound; any other subclass of the abstract holder would
     * stay as created.
     */
    override fun onBindViewHolder(holder: ItemSetsAbstractViewHolder, position: Int) {
        when (holder) {
            is ItemSetsElementViewHolder -> holder.bindElement(elements[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSetsAbstractViewHolder {
        return when (viewType) {
            // Only view type 0 is accepted, which RecyclerView.Adapter.getItemViewType returns by
            // default. Any other type throws IllegalStateException through error.
            0 -> ItemSetsElementViewHolder(parent)
            else -> error("Illegal viewType = $viewType")
        }
    }


    abstract class ItemSetsAbstractViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * Declared inner so it can reach the adapter's picsLoader and listener.
     */
    inner class ItemSetsElementViewHolder(parent: ViewGroup) : ItemSetsAbstractViewHolder(parent.inflate(R.layout.item_screen_section_item_sets_element, false)) {

        fun bindElement(element: ScreenSectionItemSets.Element) {
            // Clicks on the row root go through bindNext from BaseRxAdapter, and each one invokes
            // the listener with the element of this bind.
            itemView.root.clicks().bindNext { listener.invoke(element) }
            with(element) {

                // bannerUrl is read from element through the surrounding with block.
                itemView.image.run { picsLoader.loadToImageView(bannerUrl, this, ImageStyle.IMAGE) }

                itemView.label.run {
                    text = element.label
                }

                // labelColor is stored without the leading '#', so "FF0000" becomes "#FF0000".
                // parseColor throws IllegalArgumentException on a malformed value. When it is
                // null, any filter left from a previous element is cleared.
                element.labelColor?.let {
                    itemView.label.run {
                        background.setColorFilter(Color.parseColor("#$it"), PorterDuff.Mode.SRC_ATOP)
                    }
                } ?: itemView.label.background.clearColorFilter()

                // When it is null, contentDescription is cleared.
                element.accessibilityLabel?.let {
                    itemView.root.run {
                        contentDescription = it
                    }
                } ?: run { itemView.root.contentDescription = null }

            }
        }
    }
}
