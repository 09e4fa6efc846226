/*
 * A RecyclerView adapter that lists categories, with an optional single header row of preferred
 * content languages at the top. setDataSet replaces both the category list and the header data,
 * then redraws the whole list. Whether the header exists depends only on contentLangs being
 * non-null, and headerOffset turns adapter positions into category indices. Category rows report
 * clicks to the constructor listener with the row's label and ClickSource.CATEGORY.
 */
package com.elnetec.presentation.screen.main.categories2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.ViewIds
import com.elnetec.bundle.nameLabel as getLabel
import com.elnetec.bundle.inflate
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.lite.R
import com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderLayout
import com.elnetec.ui.adapter.BaseRxAdapter
import com.jakewharton.rxbinding3.view.clicks
import java.util.ArrayList
import timber.log.Timber

class CategoriesAdapter(private val context: Context,
                        private val listener: (category: Category, categoryLabel: String, clickSource: ClickSource) -> Unit)
    : BaseRxAdapter<CategoriesAdapter.CategoryBaseViewHolder>() {

    private val categories = ArrayList<Category>()
    private var contentLangs: ContentLangs? = null

    /**
     * 1 when a header row exists, otherwise 0; the same offset is used by getItemCount and
     * onBindViewHolder, so the two stay consistent. Example: 3 categories with contentLangs set
     * gives 4 items, and position 2 shows categories[1].
     */
    private val headerOffset get() = if (contentLangs != null) 1 else 0

    override fun getItemCount(): Int = categories.size + headerOffset
    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets type 1, and only while contentLangs is non-null; every other row is
        // a category (type 0).
        return if (contentLangs != null && position == 0) 1 else 0
    }

    /**
     * The elements are copied into the adapter's own list, so the header and categories are always
     * swapped together.
     */
    fun setDataSet(categories: List<Category>, contentLangs: ContentLangs?) {
        // The log message is built only when at least one Timber tree is planted.
        if (Timber.forest().isNotEmpty()) Timber.v("newDataSet with ${categories.size} elements")
        this.categories.clear()
        this.categories.addAll(categories)
        this.contentLangs = contentLangs
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryBaseViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bind(categories[position - headerOffset])
            is PreferredLangsViewHolder -> holder.bind(contentLangs!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> CategoryViewHolder(parent)
        1 -> PreferredLangsViewHolder(parent)
        else -> throw IllegalStateException("Illegal viewType = $viewType")
    }

    abstract inner class CategoryBaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class CategoryViewHolder(parent: ViewGroup) : CategoryBaseViewHolder(parent.inflate(R.layout.item_list_category, false)) {
        fun bind(category: Category) {
            // The label is computed once per bind, so the displayed title and the value passed to
            // the listener match.
            val categoryLabel = category.getLabel(context)
            // The click subscription is made again on every bind, so a recycled row reports the
            // category it currently shows.
            itemView.findViewById<RelativeLayout>(ViewIds.root).clicks().bindNext {
                listener(category, categoryLabel, ClickSource.CATEGORY)
            }
            itemView.findViewById<TextView>(ViewIds.title).text = categoryLabel
        }
    }

    inner class PreferredLangsViewHolder(parent: ViewGroup) : CategoryBaseViewHolder(parent.inflate(R.layout.item_preferred_langs_header, false)) {
        fun bind(contentLangs: ContentLangs) {
            itemView.findViewById<PreferredLangsHeaderLayout>(ViewIds.contentLangsLayout)
                    .presModel = contentLangs
        }
    }

    enum class ClickSource {
        CATEGORY
    }
}
