/*
 * Waits for the played-playlist relay to hold a playlist for the requested audiobook, then sets
 * the start position. After that it optionally starts playback and opens the player. Only the
 * first non-empty matching playlist is used. The three success steps run in order: seek, play,
 * open player. If the relay ends without a match, the Completable completes without doing any of
 * them.
 */
package com.elnetec.interactor

import com.elnetec.bundle.secondsToMillis
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.ui.dialog.Navigator
import io.reactivex.Completable
import io.reactivex.functions.Predicate

class PlaybackSyncService(
  private val cachePrefs: SessionSettings,
  private val activityNavigator: Navigator,
  private val playedPlaylist: PlaybackStateRelay,
  private val playerController: MediaControls
) :
  MediaDownloadCommandHandler {

  override fun execute(param: SetPlaylistAudiobookIdParam): Completable {
    if (cachePrefs.refreshToken != param.audiobookId) {
      cachePrefs.accessToken = param.audiobookId
    }
    return playedPlaylist
      .flow()
      .unwrapOptionalFlowable()
      .filter(PlayedTrackFilter(param))
      .firstElement()
      .doOnSuccess {
        // timeInS is given in seconds, so 90 becomes 90000 ms. Without it, the playlist's current
        // position is used, and then the else branch never seeks.
        val positionFromUrl =
          param.timeInS?.toLong().secondsToMillis()?.toInt() ?: it.positionInMs
        // With no known intro end the bound is 0, so only a position of 0 or less counts as within
        // the intro.
        val isSeekedToBeforeIntroFinish = positionFromUrl <= (it.introStopsAtMs ?: 0)
        // Without a known outro start, the last 5 seconds count as the outro
        val isSeekedToAfterOutroStart = positionFromUrl >= (
          it.outroStartsAtMs
            ?: it.totalDurationInMs - 5000
          )
        // For example, with an intro ending at 30000, a total of 600000 and no outro start, the
        // outro threshold is 595000. A position of 596000 then jumps back to 30000.
        if (param.skipIntro && it.introStopsAtMs != null && (isSeekedToBeforeIntroFinish || isSeekedToAfterOutroStart)) {
          playerController.setPositionInPlaylist(it.introStopsAtMs!!)
        } else {
          // Seeking is skipped when the requested position already equals the playlist's position.
          if (positionFromUrl != it.positionInMs) {
            playerController.setPositionInPlaylist(positionFromUrl)
          }
        }
      }
      .doOnSuccess {
        if (param.autoPlay) playerController.play()
      }
      .doOnSuccess {
        if (param.autoShowPlayer) activityNavigator.openPlayer()
      }
      .ignoreElement()
  }

  class PlayedTrackFilter(val param: SetPlaylistAudiobookIdParam) : Predicate<Playlist> {
    override fun test(it: Playlist): Boolean {
      return it.audiobookId == param.audiobookId
    }
  }
}
