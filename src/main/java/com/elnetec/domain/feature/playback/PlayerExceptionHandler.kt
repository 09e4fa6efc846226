/*
 * Reacts to player errors by exception subtype, and every handled branch ends with the player
 * stopped. Corrupted legacy files and connection errors also raise a user notification. A
 * probably-invalid DRM license is released and removed from both stores. A forbidden online
 * request with an expired URL gets one restart per media id, tracked in lastErrorKey. Exception
 * subtypes not listed fall through all branches and leave the player untouched.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.cache.store.DrmLicenseCache
import com.elnetec.cache.store.DrmLicenseExpirationDateDao
import com.elnetec.data.memory.entity.DrmLicense
import com.elnetec.data.memory.entity.DrmLicenseExpirationDate
import com.elnetec.domain.feature.playback.exo.download.OfflineLicenseStore
import com.elnetec.domain.feature.playback.exo.exception.ConnectionException
import com.elnetec.domain.feature.playback.exo.exception.LegacyEncryptedFileCorruptedPlayerException
import com.elnetec.domain.feature.playback.exo.exception.PlayerException
import com.elnetec.domain.feature.playback.exo.exception.ProbablyInvalidLicenseForcedException
import com.elnetec.domain.feature.playback.exo.exception.ResourceForbiddenPlayerException
import com.elnetec.domain.feature.playback.exo.exception.UnknownPlayerException
import com.elnetec.domain.feature.playback.exoplayer.MediaLocator
import com.elnetec.domain.feature.playback.request.PlaybackSource
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts
import com.elnetec.diagnostics.LogHolder
import timber.log.Timber

class PlayerExceptionHandler(
  private val stopReasonNotifierFeature: PlaybackAlerts,
  private val exoOfflineLicenseHelperWrapper: OfflineLicenseStore,
  private val drmLicenseStore: DrmLicenseCache,
  private val drmLicenseExpirationDateStore: DrmLicenseExpirationDateDao
) : PlaybackErrorListener {

  /**
   * Written only by the retry branch and never cleared. For the error sequence A, A the second
   * error stops playback, while A, B, A retries A again because the key was overwritten by B.
   */
  private var lastErrorKey: MediaLocator? = null

  override fun onError(playlistPlayer: AudioPlayer, playerException: PlayerException) {
    if (playerException is LegacyEncryptedFileCorruptedPlayerException) {
      stopReasonNotifierFeature.notifyCorruptedFile(playerException.playRequest.mediaId.uri)
      playlistPlayer.stop()
    } else if (playerException is ProbablyInvalidLicenseForcedException) {
      // The license and the expiry date are read before deletion so the log can show both. If no
      // license is stored, nothing is released or deleted, but the player is still stopped.
      val license = drmLicenseStore.get(playerException.keyId)
      val date = drmLicenseExpirationDateStore.get(playerException.keyId)
      if (license != null) {
        // The license is released through the offline helper before both store entries are
        // removed. The expiry entry is deleted even when its lookup returned null.
        exoOfflineLicenseHelperWrapper.releaseLicense(license.keyId, license.offlineLicenseKeySetId)
        drmLicenseStore.delete(playerException.keyId)
        drmLicenseExpirationDateStore.delete(playerException.keyId)
        logDeleteOnProbablyInvalidLicenseForcedException(license, date)
      }
      playlistPlayer.stop()
    } else if (playerException is ResourceForbiddenPlayerException) {
      val playRequest = playerException.playRequest

      // An expired online URL is retried once per media; a repeated failure stops playback
      val onlineRequestWithExpiredUrl: Boolean
      // Offline requests never qualify, so a forbidden offline resource always stops playback.
      onlineRequestWithExpiredUrl = playRequest is PlaybackSource.Online && playRequest.expirableUrl.isExpired()
      val newKey = lastErrorKey != playRequest.mediaId

      if (onlineRequestWithExpiredUrl && newKey) {
        lastErrorKey = playRequest.mediaId
        // Read before stop so the restart decision reflects the state at the time of the error; a
        // paused player is left stopped.
        val wasPlaying = playlistPlayer.isStarted
        playlistPlayer.stop()
        if (wasPlaying) {
          playlistPlayer.play()
        }
      } else {
        playlistPlayer.stop()
      }
    } else if (playerException is ConnectionException) {
      stopReasonNotifierFeature.notifyNetworkError()
      playlistPlayer.stop()
    } else if (playerException is UnknownPlayerException) {
      playlistPlayer.stop()
    }
  }

  private fun logDeleteOnProbablyInvalidLicenseForcedException(drmLicense: DrmLicense?, drmLicenseExpirationDate: DrmLicenseExpirationDate?) {
    if (Timber.forest().size > 0) {
      // The message goes to both LogHolder and a Timber warning, only when a tree is planted. A
      // missing license or date prints as null.
      LogHolder.logErrorMessage("ProbablyInvalidLicenseForcedException handled by deleting license [keyId ${drmLicense?.keyId}] [nowInMillis ${System.currentTimeMillis()}] [drmLicenseExpirationDateInMs ${drmLicenseExpirationDate?.expiresAt?.time}")
      Timber.w("ProbablyInvalidLicenseForcedException handled by deleting license [keyId ${drmLicense?.keyId}] [nowInMillis ${System.currentTimeMillis()}] [drmLicenseExpirationDateInMs ${drmLicenseExpirationDate?.expiresAt?.time}")
    }
  }
}
