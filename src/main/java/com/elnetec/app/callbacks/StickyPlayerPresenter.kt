package com.elnetec.app.callbacks

import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.state.PlayState
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.PlaybackStateRelay
import com.elnetec.analytics.AppTracker
import com.elnetec.playback.attachment.AttachmentPlayback
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.util.ext.unwrapOptionalFlowable
import com.elnetec.util.orNull
import com.elnetec.util.toOptional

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

   override fun attach(view: StickyPlayerView) {
      super.attach(view)
      val startedStates = playStateManager.playStateObservable()
         .map { it === PlayState.STARTED }
      // The first emission is drawn without animation and later ones are animated; started is
      // never set back to true, so a re-attach animates at once.
      bindObservable(applyObservableSchedulers(startedStates)) { isStarted ->
         view.setPlaying(isStarted, !started)
         started = false
      }
      val audiobookChanges = playedPlaylist.flow()
         .unwrapOptionalFlowable()
         .distinctUntilChanged { old, new -> old.audiobookId == new.audiobookId }
      bindFlowable(applyFlowableSchedulers(audiobookChanges)) { playlist ->
         view.showCover(playlist!!.audiobookId, playlist.coverImgUrl)
         view.setTitle(playlist.title)
         view.setSubtitle(playlist.currentMarker.title)
      }
      val itemChanges = playedPlaylist.flow()
         .unwrapOptionalFlowable()
         .distinctUntilChanged { old, new -> old.currItemIndex == new.currItemIndex }
      bindFlowable(applyFlowableSchedulers(itemChanges)) { playlist ->
         view.setSubtitle(playlist!!.currentMarker.title)
      }
      val attachmentProgress = attachmentsManager.currentAttachmentStream()
         .map { it.orNull()?.second.toOptional() }
      bindFlowable(applyFlowableSchedulers(attachmentProgress)) {
         val progress = it.orNull()
         if (q.a.a.d().size > 0) {
            q.a.a.g("setAttachmentProgress: $progress")
         }
         view.setProgress(progress)
      }
   }

   fun togglePlayback() {
      playerController.togglePlayPause()
   }

   fun openPlayer() {
      appTracker.trackOpenPlayer()
      activityNavigator.openPlayer()
   }

   fun clearCache() {
      // Overwrites the stored last played audiobook id with an empty string.
      cachePrefs.setLastPlayedAudiobookId("")
   }
}
