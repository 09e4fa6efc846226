/*
 * Combiner for combineLatest that pairs the latest attachments list with the latest optional
 * playlist, unchanged. Later map steps can then destructure both from one Pair.
 */
package com.elnetec.di.player

import com.elnetec.data.memory.entity.Attachment
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.util.Optional
import io.reactivex.functions.BiFunction

internal object AttachmentsPlaylistZipper : BiFunction<List<Attachment>, Optional<Playlist>, Pair<List<Attachment>, Optional<Playlist>>> {
    override fun apply(
        attachments: List<Attachment>,
        optionalPlaylist: Optional<Playlist>
    ): Pair<List<Attachment>, Optional<Playlist>> = Pair(attachments, optionalPlaylist)
}
