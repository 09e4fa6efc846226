/*
 * Lists downloaded items so the user can delete their files. Each row reuses the product list
 * layout with the rating bar hidden and a button shown, and displays cover, authors and title. The
 * button is labelled with the downloaded size inserted into a string resource. Pressing it passes
 * the element and ClearDownloadAction.DELETE to the listener through bindNext from BaseRxAdapter.
 * setItems replaces the whole list in the given order and redraws it.
 */
package com.elnetec.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.ViewIds
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.data.memory.entity.ClearDownloadedElement
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.RoundedCoverFrameView
import com.elnetec.bundle.formatFileSize
import com.elnetec.bundle.inflate
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.setVisibleWithText
import com.jakewharton.rxbinding3.view.clicks
import timber.log.Timber

class ClearDownloadsAdapter(private val context: Context, private val picsLoader: ImageLoader, private val listener: (ClearDownloadedElement, ClearDownloadsAdapter.ClearDownloadAction) -> Unit) : BaseRxAdapter<ClearDownloadsAdapter.ClearDownloadsBaseViewHolder>() {

    private val clearDownloadedElements = ArrayList<ClearDownloadedElement>()

    override fun getItemCount(): Int {
        return clearDownloadedElements.size
    }

    /**
     * Clears and refills the list, keeping the caller's order, then redraws every row; an empty
     * list shows nothing.
     */
    fun setItems(data: List<ClearDownloadedElement>) {
        if (Timber.forest().size > 0) {
            Timber.v("newDataSet with ${data.size} elements")
        }
        clearDownloadedElements.clear()
        clearDownloadedElements.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ClearDownloadsBaseViewHolder, position: Int) {
        if (holder is ClearDownloadedViewHolder) {
            holder.bind(clearDownloadedElements[position])
        }
    }

    /**
     * Only type 0 exists, matching getItemViewType; any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClearDownloadsBaseViewHolder = when (viewType) {
        0 -> ClearDownloadedViewHolder(parent)
        else -> throw IllegalArgumentException("Illegal viewType = $viewType")
    }!!

    override fun getItemViewType(position: Int) = 0

    abstract inner class ClearDownloadsBaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ClearDownloadedViewHolder(parent: ViewGroup) : ClearDownloadsBaseViewHolder(parent.inflate(R.layout.item_list_product, false)) {

        /**
         * Runs once per holder rather than per bind, so these visibility changes persist while the
         * holder is recycled for other elements.
         */
        init {
            itemView.findViewById<RelativeLayout>(ViewIds.ratingBarContainer).setVisible(false)
            itemView.findViewById<Button>(ViewIds.button).setVisible(true)
        }

        fun bind(clearDownloadedElement: ClearDownloadedElement) {
            // The cover image is looked up inside the RoundedCoverFrameView and cast to ImageView;
            // the cast throws if that child is not an ImageView.
            picsLoader.loadToImageView(clearDownloadedElement.imageUrl, itemView.findViewById<RoundedCoverFrameView>(ViewIds.coverFrame)
                    .findViewById<View>(ViewIds.coverImage) as ImageView, ImageStyle.COVER)

            itemView.findViewById<TextView>(ViewIds.authors).setVisibleWithText(clearDownloadedElement.authors)
            itemView.findViewById<TextView>(ViewIds.title).text = clearDownloadedElement.title

            // Requires mediaInfos.progress to be non-null, since !! throws otherwise.
            // downloadedSizeInB is turned into readable text by formatFileSize and inserted into
            // the button_delete_files template with String.format.
            val fileSizeString = context.getString(R.string.button_delete_files).format(clearDownloadedElement.mediaInfos.progress!!.downloadedSizeInB.formatFileSize())
            itemView.findViewById<Button>(ViewIds.button).text = fileSizeString
            // The click lambda captures the element passed to this bind call and reports it with
            // the DELETE action.
            itemView.findViewById<Button>(ViewIds.button).clicks().bindNext {
                listener(clearDownloadedElement, ClearDownloadAction.DELETE)
            }
        }
    }

    /**
     * DELETE is the only action, and the listener receives it for every button press.
     */
    enum class ClearDownloadAction {
        DELETE
    }
}
