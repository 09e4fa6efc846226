/*
 * Receives media session commands and routes them to the PlaybackController, notifying AppTracker
 * first for play, pause and jumps. Custom action strings arrive through onCustomAction, and the
 * standard transport callbacks arrive through their own overrides; both map onto the same private
 * helpers. Media-id and search requests are decoded or parsed and then handed to the audiobook
 * interactor or the voice search player. The prepare variants differ from the play variants only
 * by passing startPlaying false. Next and previous change meaning depending on whether the
 * connectivity checker reports a connection.
 */
package com.elnetec.domain.feature.playback

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.browser.BrowserMediaId
import com.elnetec.domain.feature.playback.browser.BrowserMediaIdConverter
import com.elnetec.domain.feature.playback.browser.PlaybackExtraKey
import com.elnetec.domain.feature.playback.connectivity.ConnectivityChecker
import com.elnetec.domain.feature.playback.repository.VoiceSearchIntentParser
import com.elnetec.domain.feature.playback.repository.VoiceSearchPlayer
import com.elnetec.domain.feature.playback.state.SeekDirection
import com.elnetec.analytics.AppTracker
import com.elnetec.interactor.MediaDownloadCommandHandler
import com.elnetec.interactor.setPlaylistAudiobookId
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import timber.log.Timber

class PlaybackMediaSessionCallback(
    private val schedulersProvider: NotificationEvents,
    private val playedPlaylist: PlaybackStateRelay,
    private val appTracker: AppTracker,
    private val appPrefs: PlayerSettings,
    private val autoConnectionStateProvider: ConnectivityChecker,
    private val playbackManager: PlaybackController,
    private val voiceSearchParser: VoiceSearchIntentParser,
    private val voiceSearchHandler: VoiceSearchPlayer,
    private val setPlaylistAudiobookIdInteractor: MediaDownloadCommandHandler,
    private val browserMediaIdConverter: BrowserMediaIdConverter

) : MediaSessionCompat.Callback() {

  /**
   * An action string with no matching branch is ignored. The android_auto_* actions go through the
   * same helpers as the standard callbacks, so they depend on connectivity. forced_next and
   * forced_previous skip that check and always call next or previous.
   */
  override fun onCustomAction(action: String, extras: Bundle?) {
    // Checking for planted Timber trees first skips building the log string when nothing would
    // record it; every handler here uses the same guard.
    if (Timber.forest().size > 0) {
      Timber.d("MediaSessionCallback onCustomAction [action $action] [extras $extras]")
    }
    when (action) {

      "android_auto_next" -> skipToNextItem()
      "android_auto_previous" -> skipToPreviousItem()
      "android_auto_jump_back" -> jumpBack()
      "android_auto_jump_forward" -> jumpForward()

      "forced_next" -> {
        playbackManager.next()
      }
      "forced_previous" -> {
        playbackManager.previous()
      }
      "set_position_in_playlist" -> {
        // extras!! throws NullPointerException if the sender passes no bundle. If the key is
        // absent, Bundle.getInt returns 0. The value is passed unchanged as a playlist-wide
        // position in milliseconds, unlike onSeekTo.
        val position = extras!!.getInt("set_position_in_playlist_extra_position_in_ms")
        playbackManager.setPositionInPlaylist(position)
      }
      "set_volume" -> {
        // The variable named position holds the volume; getFloat returns 0f if the key is missing.
        val position = extras!!.getFloat("set_volume_extra_volume")
        playbackManager.setVolume(position)
      }
      "jump_back" -> {
        jumpBack()
      }
      "jump_forward" -> {
        jumpForward()
      }
      "play_pause" -> {
        playbackManager.playPause()
      }
      "streaming_lost_allowance" -> {
        playbackManager.streamingLostAllowance()
      }
    }
  }

  override fun onFastForward() {
    if (Timber.forest().size > 0) {
      Timber.d("onFastForward")
    }
    jumpForward()
  }

  override fun onPause() {
    if (Timber.forest().size > 0) {
      Timber.d("MediaSessionCallback onPause")
    }
    // Analytics are recorded before the controller acts, so a controller failure still leaves the
    // event tracked.
    appTracker.pause()
    playbackManager.pause()
  }

  override fun onPlay() {
    if (Timber.forest().size > 0) {
      Timber.d("MediaSessionCallback onPlay")
    }
    appTracker.play()
    playbackManager.play()
  }

  override fun onPlayFromMediaId(mediaId: String, extras: Bundle) {
    if (Timber.forest().size > 0) {
      Timber.d("onPlayFromMediaId [mediaId: $mediaId] [extras: $extras]")
    }
    // Passing true starts playback; onPrepareFromMediaId passes false so the item loads without
    // playing.
    playMediaId(mediaId, true)
  }

  override fun onPlayFromSearch(query: String, extras: Bundle) {
    if (Timber.forest().size > 0) {
      Timber.d("onPlayFromSearch [query: $query] [extras: $extras]")
    }
    playFromSearchQuery(query, extras, true)
  }

  override fun onPrepareFromMediaId(mediaId: String, extras: Bundle) {
    if (Timber.forest().size > 0) {
      Timber.d("onPrepareFromMediaId [mediaId: $mediaId] [extras: $extras]")
    }
    playMediaId(mediaId, false)
  }

  override fun onPrepareFromSearch(query: String, extras: Bundle) {
    if (Timber.forest().size > 0) {
      Timber.d("onPrepareFromSearch [query: $query] [extras: $extras]")
    }
    playFromSearchQuery(query, extras, false)
  }

  override fun onRewind() {
    if (Timber.forest().size > 0) {
      Timber.d("MediaSessionCallback onRewind")
    }
    jumpBack()
  }

  override fun onSeekTo(position: Long) {
    if (Timber.forest().size > 0) {
      Timber.d("MediaSessionCallback onSeekTo [position: $position]")
    }
    seekToPosition(position)
  }

  override fun onSkipToNext() {
    if (Timber.forest().size > 0) {
      Timber.d("MediaSessionCallback onSkipToNext")
    }
    skipToNextItem()
  }

  override fun onSkipToPrevious() {
    if (Timber.forest().size > 0) {
      Timber.d("MediaSessionCallback onSkipToPrevious")
    }
    skipToPreviousItem()
  }

  override fun onStop() {
    if (Timber.forest().size > 0) {
      Timber.d("MediaSessionCallback onStop")
    }
    playbackManager.stop()
  }

  /**
   * Only the direction is given here; the jump size is decided by the controller. The rewind event
   * is tracked before the jump.
   */
  private fun jumpBack() {
    appTracker.rewind()
    playbackManager.jump(SeekDirection.BACKWARD)
  }

  private fun jumpForward() {
    appTracker.forward()
    playbackManager.jump(SeekDirection.FORWARD)
  }

  /**
   * The interactor is reached only when the decoded type is AUDIOBOOK_ID; any other type throws
   * IllegalArgumentException out of the session callback. itemId!! throws if the decoded id
   * carries no item id.
   */
  private fun playMediaId(mediaId: String, startPlaying: Boolean) {
    val parsedMediaId: BrowserMediaId = browserMediaIdConverter.decode(mediaId)
    val id = parsedMediaId.itemId!!
    when (parsedMediaId.type) {
      PlaybackExtraKey.AUDIOBOOK_ID -> {
        // The returned work is run through executeCompletable with schedulersProvider, and
        // startPlaying is forwarded unchanged.
        setPlaylistAudiobookIdInteractor.setPlaylistAudiobookId(id, startPlaying).executeCompletable(schedulersProvider)
      }
      else -> throw IllegalArgumentException("Unrecognizable (as playable) type: ${parsedMediaId.type}")
    }
  }

  private fun playFromSearchQuery(query: String, extras: Bundle, startPlaying: Boolean) {
    // The query and extras are turned into intent data, and the voice search player gets it
    // together with the play-or-prepare flag.
    val intentData = voiceSearchParser.fromExtras(query, extras)
    voiceSearchHandler.handleVoiceSearch(intentData, startPlaying)
  }

  /**
   * Session seek positions are relative to the current marker, so the marker's
   * overallStartTimeInMs is added to get a playlist-wide position. For example, a marker starting
   * at 60000 ms and a seek to 5000 gives 65000. With no played playlist the seek is dropped.
   */
  private fun seekToPosition(position: Long) {
    val playedPlaylist = playedPlaylist.value()
    if (playedPlaylist != null) {
      playbackManager.setPositionInPlaylist(playedPlaylist.currentMarker.overallStartTimeInMs + position.toInt())
    }
  }

  // Without a car connection, next acts as the headphone double-click action
  private fun skipToNextItem() {
    if (autoConnectionStateProvider.isConnected()) {
      playbackManager.next()
    } else {
      // Reuses onRewind and onFastForward, so the log line and analytics event fire as for a real
      // rewind or fast-forward. Any other preference value makes next do nothing.
      when (appPrefs.getHeadphonesButtonDoubleClickAction()) {
        HeadphoneDoubleClickAction.JUMP_BACK -> onRewind()
        HeadphoneDoubleClickAction.JUMP_FORWARD -> onFastForward()
        else -> {
        }
      }
    }
  }

  /**
   * Without a connection, previous always rewinds, whatever the headphone preference says, unlike
   * skipToNextItem.
   */
  private fun skipToPreviousItem() {
    if (autoConnectionStateProvider.isConnected()) {
      playbackManager.previous()
    } else {
      onRewind()
    }
  }
}
