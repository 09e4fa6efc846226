package com.elnetec.interactor

import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import io.reactivex.functions.BiPredicate

/**
 * Treats two playlists as the same while they belong to the same audiobook
 */
object SamePlaylistItemPredicate : BiPredicate<Optional<Playlist>, Optional<Playlist>> {

    /**
     * Absent playlists and null audiobookIds all compare equal, so switching between them is not
     * reported.
     */
    override fun test(old: Optional<Playlist>, new: Optional<Playlist>): Boolean {
        return (old.orNull()?.audiobookId == new.orNull()?.audiobookId)
    }
}
