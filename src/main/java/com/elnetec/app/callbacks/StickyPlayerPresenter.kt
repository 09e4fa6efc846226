/*
 * Feeds the sticky player view from three streams once a view is attached: play state, the played
 * playlist relay and the current attachment stream. Each stream runs through the presenter's
 * scheduler helpers and is bound with bindNext. The playlist relay is read twice with different
 * distinct filters. A new audiobook refreshes the cover, title and subtitle, while a change of
 * item within the same book only refreshes the subtitle. Tap and swipe actions from the fragment
 * come back in as togglePlayback, openPlayer and clearCache.
 */
package com.elnetec.app.callbacks

import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.analytics.AppTracker
import com.elnetec.playback.attachment.AttachmentPlayback
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import com.elnetec.util.orNull
import com.elnetec.util.ofNullable as toOptional
import timber.log.Timber

class StickyPlayerPresenter(sp: NotificationEvents, appTracker: AppTracker, activityNavigator: Navigator, cachePrefs: SessionSettings, playerController: MediaControls, playStateManager: PlayStateManager, playedPlaylist: PlaybackStateRelay, attachmentsManager: AttachmentPlayback) : RxPresenter<StickyPlayerView>(sp) {
   private val appTracker: AppTracker = appTracker
   private val activityNavigator: Navigator = activityNavigator
   private val cachePrefs: SessionSettings = cachePrefs
   private val playerController: MediaControls = playerController
   private val playStateManager: PlayStateManager = playStateManager
   private val playedPlaylist: PlaybackStateRelay = playedPlaylist
   private val attachmentsManager: AttachmentPlayback = attachmentsManager
   // True until the first play state arrives; that one is shown without animation.
   private var started: Boolean = true

   override fun attachView(view: StickyPlayerView) {
      super.attachView(view)
      val startedStates = playStateManager.observePlaybackState()
         .map { it === LegacyPlaybackState.STARTED }
      // Only STARTED counts as playing. Example: the emissions STARTED then PAUSED give
      // setPlaying(true, false) and then setPlaying(false, true).
      applyObservableSchedulers(startedStates).bindNext { isStarted ->
         view.setPlaying(isStarted, !started)
         started = false
      }
      val audiobookChanges = playedPlaylist.flow()
         .unwrapOptionalFlowable()
         .distinctUntilChanged { old, new -> old.audiobookId == new.audiobookId }
      applyFlowableSchedulers(audiobookChanges).bindNext { playlist ->
         view.showCover(playlist!!.audiobookId, playlist.coverImgUrl)
         view.setTitle(playlist.title)
         view.setSubtitle(playlist.currentMarker.title)
      }
      val itemChanges = playedPlaylist.flow()
         .unwrapOptionalFlowable()
         .distinctUntilChanged { old, new -> old.currItemIndex == new.currItemIndex }
      applyFlowableSchedulers(itemChanges).bindNext { playlist ->
         view.setSubtitle(playlist!!.currentMarker.title)
      }
      val attachmentProgress = attachmentsManager.currentAttachmentStream()
         .map { it.orNull()?.second.toOptional() }
      applyFlowableSchedulers(attachmentProgress).bindNext {
         val progress = it.orNull()
         // Skips building the log string when no Timber tree is planted.
         if (Timber.forest().size > 0) {
            Timber.v("setAttachmentProgress: $progress")
         }
         view.setProgress(progress)
      }
   }

   fun togglePlayback() {
      playerController.playPause()
   }

   fun openPlayer() {
      appTracker.expandPlayer()
      activityNavigator.openPlayer()
   }

   fun clearCache() {
      cachePrefs.setLastPlayedAudiobookId("")
   }
}
