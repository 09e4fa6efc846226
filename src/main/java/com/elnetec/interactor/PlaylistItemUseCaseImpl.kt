/*
 * On subscription, if the played playlist belongs to the given audiobook, stops the player and
 * swaps in a copy whose markers are all listenable. It plays again only when autoPlay is set.
 */
package com.elnetec.interactor

import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.domain.feature.playback.MediaControls
import io.reactivex.Completable

class PlaylistItemUseCaseImpl(
    private val playedPlaylist: PlaybackStateRelay,
    private val playerController: MediaControls
) : CompletableInteractor {

  override fun execute(param: FullLicenseGainedParam): Completable {
    return Completable.fromCallable {
      // With no playlist, or one for another audiobook, nothing changes and the Completable just
      // completes.
      playedPlaylist.value()?.let { playlist ->
        if (playlist.audiobookId == param.audiobookId) {
          playerController.stop()
          playedPlaylist.setValue(playlist.withAllMarkersListenable())
          if (param.autoPlay) playerController.play()
        }
      }
    }
  }
}
