/*
 * Streams the attachment list of whichever audiobook the playback relay currently holds, and
 * queries again only when the audiobook id changes. Playlist emissions are compared with
 * SamePlaylistItemPredicate. Then switchMapSingle fetches the audiobook through AudiobookListQuery
 * and maps it with AudiobookAttachmentsMapper; a newer emission cancels a fetch that is still
 * pending. A playlist with a null audiobookId yields an empty list, the same as no playlist at
 * all.
 */
package com.elnetec.interactor

import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.bundle.asSingle as toSingle
import com.elnetec.util.orNull
import io.reactivex.Observable

class PlayedPlaylistAttachmentsSource(private val playedPlaylist: PlaybackStateRelay,
                                      private val getAudiobookInteractor: AudiobookListQuery)
    : AttachmentsQuery {
    // Attachments of the audiobook in the played playlist; empty when nothing is played
    override fun provide(): Observable<List<Attachment>> = playedPlaylist
            .flow()
            .distinctUntilChanged(SamePlaylistItemPredicate)
            .switchMapSingle { maybePlaylist ->
                maybePlaylist
                        .orNull()
                        ?.audiobookId
                        ?.let { audiobookId ->
                            getAudiobookInteractor
                                    .get(audiobookId)
                                    .map(AudiobookAttachmentsMapper)
                        }
                        ?: emptyList<Attachment>().toSingle()
            }
            .toObservable()
}
