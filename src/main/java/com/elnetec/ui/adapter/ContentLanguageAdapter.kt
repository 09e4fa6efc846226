/*
 * Shows content languages as rows with the native name and a checkbox that mirrors the checked
 * state. It tells the listener whenever the user toggles a box. setItems swaps in a new set in its
 * iteration order and redraws all rows, and every row uses view type 0.
 */
package com.elnetec.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.content.languages.ContentLangAndCheckState
import com.elnetec.bundle.inflate
import timber.log.Timber

class ContentLanguageAdapter(private val listener: (ContentLangAndCheckState) -> Unit) : RecyclerView.Adapter<ContentLanguageAdapter.ContentLanguageBaseViewHolder>() {

    private val items = ArrayList<ContentLangAndCheckState>()

    fun setItems(data: Set<ContentLangAndCheckState>) {
        if (Timber.forest().size > 0) {
            Timber.v("newDataSet with ${data.size} elements")
        }
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ContentLanguageBaseViewHolder, position: Int) {
        if (holder is ContentLanguageViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * Must match getItemViewType, which always returns 0; any other type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentLanguageBaseViewHolder = when (viewType) {
        0 -> ContentLanguageViewHolder(parent)
        else -> throw IllegalArgumentException("Illegal viewType = $viewType")
    }!!

    override fun getItemViewType(position: Int) = 0

    abstract inner class ContentLanguageBaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ContentLanguageViewHolder(parent: ViewGroup) : ContentLanguageBaseViewHolder(parent.inflate(R.layout.item_checkable, false)) {

        fun bind(contentLangAndCheckState: ContentLangAndCheckState) {
            // The old listener is removed before isChecked is set. Otherwise, setting the state of
            // a recycled checkbox would fire the previous row's listener and report a change the
            // user never made.
            itemView.findViewById<CheckBox>(ViewIds.checkBox).setOnCheckedChangeListener(null)
            itemView.findViewById<TextView>(ViewIds.text).text = contentLangAndCheckState.contentLang.nativeName
            itemView.findViewById<CheckBox>(ViewIds.checkBox).isChecked = contentLangAndCheckState.isChecked
            // The listener gets a copy of the bound state with isChecked replaced by the new box
            // state. The element stored in items stays unchanged until setItems is called again.
            itemView.findViewById<CheckBox>(ViewIds.checkBox).setOnCheckedChangeListener { buttonView, isChecked -> listener(contentLangAndCheckState.copy(isChecked = isChecked)) }
        }
    }
}
