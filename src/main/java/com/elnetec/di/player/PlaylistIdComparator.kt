/*
 * Treats two optional playlists as equal when their audiobook ids match, so distinctUntilChanged
 * drops position-only updates. Two empties compare equal.
 */
package com.elnetec.di.player

import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import io.reactivex.functions.BiPredicate

internal object PlaylistIdComparator : BiPredicate<Optional<Playlist>, Optional<Playlist>> {
    override fun test(old: Optional<Playlist>, newValue: Optional<Playlist>): Boolean {
        return old.orNull()?.audiobookId == newValue.orNull()?.audiobookId
    }
}
