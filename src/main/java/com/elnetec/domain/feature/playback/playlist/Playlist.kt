/*
 * Immutable snapshot of an audiobook playlist: items laid end to end on one overall timeline,
 * markers on that timeline, and the current item and offset. Derived values chain through lazy
 * properties, so currentItem feeds positionInMs and positionInMs feeds currentMarker and its
 * offset. withPosition and withAllMarkersListenable return copies, and each copy computes its
 * derived values again from its own fields.
 */
package com.elnetec.domain.feature.playback.playlist

import com.elnetec.data.memory.entity.Marker
import com.elnetec.bundle.percentOf

data class Playlist(
    val audiobookId: String,
    val items: List<PlaylistItem>,
    val mediaVersion: String,
    val markers: List<Marker>,
    val author: String?,
    val title: String,
    val currItemIndex: Int,
    val currItemProgressInMs: Int,
    val coverImgUrl: String,
    val sampleDurationInMs: Int,
    val isFullLicense: Boolean,
    val isReducedToOutdatedItems: Boolean,
    val introStopsAtMs: Int?,
    val outroStartsAtMs: Int?,
    val alert: String?
) {

    init {
        // A failed check throws IllegalStateException, so empty items, an empty title or an index
        // at or past items.size fail construction.
        check(items.isNotEmpty()) { "items must not be empty" }
        check(currItemIndex < items.size)
        check(title.isNotEmpty()) { "title must not be empty" }
    }

    val positionInMs: Int by lazy { currentItem.overallStartTimeInMs + currItemProgressInMs }

    val totalDurationInMs: Int by lazy { items.last().overallEndTimeInMs }

    val boundedPositionInMs: Int by lazy { positionInMs.percentOf(totalDurationInMs) }

    val currentItem: PlaylistItem by lazy { items[currItemIndex] }

    val nextItem: PlaylistItem? by lazy {
        if (currItemIndex < items.size - 1) items[currItemIndex + 1] else null
    }

    val markerCount = markers.size

    val currentMarker: Marker by lazy {
        // Scans from the end for the last marker starting at or before the position, which assumes
        // markers are ordered by start; with starts 0, 60000 and 120000 and position 90000 it
        // picks the 60000 marker. If none qualifies it falls back to the last marker, and an empty
        // list throws.
        markers.asReversed().firstOrNull { it.overallStartTimeInMs <= positionInMs } ?: markers.last()
    }

    val currentMarkerOffsetInMs: Int by lazy { positionInMs - currentMarker.overallStartTimeInMs }

    /**
     * Not lazy, so currentMarker and positionInMs are evaluated during construction; the marker's
     * index field must match its place in the list.
     */
    val previousMarker: Marker? =
        if (currentMarker.index > 0) markers[currentMarker.index - 1] else null

    val nextMarker: Marker? = if (currentMarker.index < markerCount - 1) {
        markers[currentMarker.index + 1]
    } else null

    private val previousMarkerListenable: Boolean? by lazy {
        previousMarker?.isListenable
    }

    private val nextMarkerListenable: Boolean? by lazy {
        nextMarker?.isListenable
    }

    private val noPreviousMarker: Boolean by lazy {
        previousMarker == null
    }

    private val noNextMarker: Boolean by lazy {
        nextMarker == null
    }

    val isFirstMarker: Boolean
        get() = noPreviousMarker

    val isLastMarker: Boolean
        get() = noNextMarker

    val isNextMarkerListenable: Boolean
        get() = nextMarkerListenable ?: false

    val isPreviousMarkerListenable: Boolean
        get() = previousMarkerListenable ?: false

    fun withPosition(index: Int, progress: Int) =
        copy(currItemIndex = index, currItemProgressInMs = progress)

    fun withAllMarkersListenable(): Playlist {
        val newMarkers = markers.map { it.copy(isListenable = true) }
        return copy(markers = newMarkers, isFullLicense = true)
    }

    /**
     * Returns null only for indexes at or above the size.
     */
    fun getItemAt(index: Int) = if (index < items.size) items[index] else null

    fun getMarkerAt(index: Int) = if (index < markerCount) markers[index] else null

    // Maps an overall position to the item containing it and the offset within that item
    fun findItemPosition(position: Int): ItemIndexAndProgressInMs {
        // With items starting at 0 and 30000, position 45000 gives index 1 and progress 15000; a
        // position before every start falls back to the last item.
        val item = items.asReversed().firstOrNull { it.overallStartTimeInMs <= position } ?: items.last()
        val index = items.indexOf(item)
        return ItemIndexAndProgressInMs(index, position - item.overallStartTimeInMs)
    }
}
