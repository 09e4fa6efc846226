package com.elnetec.ui.common.browse.loading

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.paginate.recycler.LoadingListItemCreator

/**
 * The row shown at the end of a paged list (setUpPagination) while the next page loads: a
 * spinner centred across the list's width. It carries no data, so binding leaves it as it is.
 */
class ProductListLoadingItemPresenter : LoadingListItemCreator {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val row = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            addView(
                ProgressBar(parent.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
        return LoadingViewHolder(row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing to bind: the spinner runs while the row is shown.
    }

    private class LoadingViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)
}
