package com.elnetec.di.media

import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.playlist.PlaylistItem

/**
 * Can be used to reduce a queue if an item or items are considered to
 * be outdated or unnecessary.
 */
class PlaylistReducer2 : PlaylistReducer {

    /**
     * @param mediaUrisToReduce media uris of files which should be removed from current queue
     * @return reduced version of a [Playlist] without the uris provided in [mediaUrisToReduce]
     */
    override fun reduce(playlist: Playlist, mediaUrisToReduce: List<String>): Playlist {
        // The log message is only built when this size check passes.
        if (timber.log.Timber.forest().size > 0) {
            timber.log.Timber.d("reducePlaylist [filePathsToReduce: $mediaUrisToReduce]")
        }

        // Captured before filtering, because indices shift once items are removed and the current
        // item must be found again by uri.
        val currentMediaUri = playlist.currentItem.mediaUri
        // Original order is kept. An empty list keeps every item, but the items are still
        // reindexed and the playlist still flagged.
        val reducedItems = playlist.items.filter { !mediaUrisToReduce.contains(it.mediaUri) }

        // Start times are rechained, and each end time follows from its start and duration.
        // Keeping A(0–100) and C(250–400) gives C a start of 100 and an end of 250.
        val reducedAfterChanges: List<PlaylistItem> = mutableListOf<PlaylistItem>().apply {
            reducedItems.forEachIndexed { index, item ->
                add(
                        item.copy(
                                index = index,
                                overallStartTimeInMs =
                                if (index == 0) 0
                                else this[index - 1].overallEndTimeInMs
                        )
                )
            }
        }
        // If the current item was removed, playback falls back to index 0 with progress 0.
        val currentItem = reducedAfterChanges.firstOrNull { it.mediaUri == currentMediaUri }
        val currentIndex = reducedAfterChanges.indexOfFirst { it.mediaUri == currentMediaUri }
        return playlist.copy(
                items = reducedAfterChanges,
                currItemIndex = if (currentItem != null && currentIndex != -1) currentIndex else 0,
                currItemProgressInMs = if (currentItem != null && currentIndex != -1) playlist.currItemProgressInMs else 0,
                isReducedToOutdatedItems = true
        )
    }
}
