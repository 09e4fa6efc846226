/*
 * Handles an access-denied signal for an audiobook. If that audiobook is loaded, it pauses the
 * player, then re-checks the license and either restores full playback or reports that the license
 * is missing. execute records whether playback was started before pausing, and that flag becomes
 * autoPlay when a license is gained. The pause and seek run as soon as execute is called, but the
 * license lookup runs only on subscription.
 */
package com.elnetec.interactor

import com.elnetec.bundle.completedCompletable
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import io.reactivex.Completable

class StartPlaybackUseCaseImpl(
    private val playStateManager: PlayStateManager,
    private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter,
    private val playedPlaylist: PlaybackStateRelay,
    private val playerController: MediaControls,
    private val stopReasonNotifierFeature: PlaybackAlerts,
    private val fullLicenseGainedInteractor: CompletableInteractor
) : StartPlaybackUseCase {

  private fun onLicenseGained(audiobookId: String, autoPlay: Boolean): Completable {
    return fullLicenseGainedInteractor.fullLicenseGained(audiobookId, autoPlay)
  }

  private fun onLicenseRemoved(audiobookId: String) = Completable.fromCallable {
    stopReasonNotifierFeature.notifyNoLicense(audiobookId)
  }

  private fun checkLicenseAndResume(audiobookId: String, autoPlay: Boolean): Completable =
    getAudiobookLicenseInfoInteractor.get(audiobookId)
        .flatMapCompletable { audiobookLicenseInfo ->
          playedPlaylist.value()?.let { playlist ->
            val isOwnAudiobook = playlist.audiobookId == audiobookId
            // A playlist without a full license is treated as a sample.
            val isSamplePlaylist = playlist.isFullLicense.not()
            val isLoggedUserLicense = audiobookLicenseInfo.audiobookUsedLicenseType.isFullLicense()
            // Only a sample playlist whose user now holds a full license is upgraded. A full
            // playlist, or a license that is still not full, triggers the no-license notice.
            // Playlists for other audiobooks are left alone.
            when {
              isOwnAudiobook -> when {
                isSamplePlaylist && isLoggedUserLicense -> onLicenseGained(
                    playlist.audiobookId, autoPlay
                )
                else -> onLicenseRemoved(playlist.audiobookId)
              }
              else -> completedCompletable()
            }
          } ?: completedCompletable()
        }

  override fun execute(param: HandleAccessDeniedParam): Completable {
    // This is read before pause() below, so it reflects the state from before this call.
    val wasPlaying = playStateManager.getPlaybackState() == LegacyPlaybackState.STARTED
    playedPlaylist.value()?.let { localPlaylist ->
      if (localPlaylist.audiobookId == param.audiobookId) {
        playerController.pause()
        if (param.isLocallyDetected) {
          // A locally detected denial moves the position to sampleDurationInMs.
          playerController.setPositionInPlaylist(localPlaylist.sampleDurationInMs)
        }
      }
    }
    return checkLicenseAndResume(param.audiobookId, wasPlaying)
  }
}
