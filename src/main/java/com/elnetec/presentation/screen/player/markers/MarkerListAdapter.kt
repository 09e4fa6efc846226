/*
 * Lists the markers of an audiobook playlist and highlights the row at currentPartIndex.
 * loadPlaylist replaces the list and the current index together, while updateCurrentPartIndex
 * rebinds only the old and new current rows. Each row tap reports its marker and the loaded
 * audiobook id to the Listener.
 */
package com.elnetec.presentation.screen.player.markers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.data.memory.entity.Marker
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.lite.R
import com.elnetec.ui.adapter.BaseRxAdapter
import com.elnetec.bundle.color
import com.elnetec.bundle.formatDuration
import com.elnetec.bundle.inflate
import com.elnetec.bundle.bold as setBold
import com.elnetec.bundle.setInvisible
import com.elnetec.bundle.setVisible
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.item_marker.view.*
import timber.log.Timber

class MarkerListAdapter constructor(private val context: Context, private val listener: Listener) : BaseRxAdapter<MarkerListAdapter.BaseViewHolder>() {

    /**
     * Set only by loadPlaylist; rows exist only after it runs, so the click handler's !! finds it
     * set.
     */
    private var currentAudiobookId: String? = null
    /**
     * NO_POSITION until a playlist is loaded, so no row matches it.
     */
    private var currentPartIndex: Int = RecyclerView.NO_POSITION
    /**
     * Adapter-owned copy of the playlist markers.
     */
    private val markers = arrayListOf<Marker>()

    override fun getItemCount(): Int = markers.size

    fun loadPlaylist(audiobookId: String, playlist: Playlist) {
        // Logs only when a Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("newPlaylist [elements: ${playlist.markers.size}]")
        }
        this.currentAudiobookId = audiobookId
        // Uses the marker index as a row position, so marker indexes must match their list
        // positions.
        currentPartIndex = playlist.currentMarker.index
        markers.clear()
        markers.addAll(playlist.markers)
        // Full rebind, since both the rows and the highlight may have changed.
        notifyDataSetChanged()
    }

    fun updateCurrentPartIndex(index: Int) {
        if (Timber.forest().size > 0) {
            Timber.v("notifyCurrPartIndexChanged [currPartIndex: $index]")
        }
        // A repeated index causes no rebind.
        if (currentPartIndex == index) {
            return
        }
        val prevIndex = currentPartIndex
        currentPartIndex = index
        // For example, moving from 2 to 5 rebinds row 2 to drop the highlight and row 5 to gain
        // it.
        notifyItemChanged(prevIndex)
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        when (viewHolder) {
            is MarkerViewHolder -> {
                val marker = markers[position]
                viewHolder.bind(marker)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            when (viewType) {
                ITEM_TYPE_MARKER -> {
                    MarkerViewHolder(parent)
                }
                else -> {
                    // getItemViewType always returns ITEM_TYPE_MARKER, so this branch cannot be
                    // reached.
                    throw IllegalStateException("Illegal viewType = $viewType")
                }
            }

    override fun getItemViewType(position: Int): Int =
            ITEM_TYPE_MARKER

    inner class MarkerViewHolder(parent: ViewGroup) : BaseViewHolder(parent.inflate(R.layout.item_marker, false)) {

        /**
         * Reassigned on each bind, so a recycled holder reports the marker it shows now.
         */
        private lateinit var currentMarker: Marker

        init {
            // Subscribed once per holder in init, so recycling adds no more subscriptions.
            bindNext(itemView.root.clicks()) {
                listener.onMarkerClicked(currentMarker, currentAudiobookId!!)
            }
        }

        fun bind(marker: Marker) {

            currentMarker = marker
            val isCurrent = adapterPosition == currentPartIndex
            val unlocked = currentMarker.isListenable

            // The indicator takes the number's place, and making the number invisible keeps the
            // layout width.
            itemView.itemNumber.setInvisible(isCurrent)
            itemView.currentlyPlayedIndicator.setVisible(isCurrent)
            itemView.itemTitle.setBold(isCurrent)

            // The current row stays primary-coloured even when it is not listenable.
            val textColor =
                if (isCurrent || unlocked)
                    R.color.on_dark_text_primary
                else
                    R.color.on_dark_text_disabled
            itemView.itemTitle.setTextColor(context.color(textColor))
            itemView.markerDuration.setTextColor(context.color(textColor))

            // Zero-based index shown one-based: index 0 displays "1".
            itemView.itemNumber.text = (currentMarker.index + 1).toString()
            itemView.itemTitle.text = currentMarker.title
            itemView.markerDuration.text = currentMarker.durationInMs.toLong().formatDuration()
        }
    }

    abstract class BaseViewHolder(view: View): RecyclerView.ViewHolder(view)

    interface Listener {
        fun onMarkerClicked(marker: Marker, audiobookId: String)
    }

    companion object {

        /**
         * The only view type.
         */
        private const val ITEM_TYPE_MARKER = 0
    }
}
