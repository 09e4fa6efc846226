/*
 * Wires a PlaybackSpeedDialog with its player settings, tracker, navigator, audio effect control,
 * playback controller and playback state relay by writing each to the dialog field named in its
 * setter.
 */
package com.elnetec.ui.common.dialog;

import com.elnetec.analytics.AppTracker;
import com.elnetec.dialog.PlaybackSpeedDialog;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.domain.feature.playback.PlaybackController;
import com.elnetec.domain.feature.playback.audioeffects.AudioEffectControl;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.ui.dialog.DialogView;

/**
 * Six static setters, one per dialog field. Each assigns its argument exactly as given: null is
 * not rejected, and calling a setter again overwrites the earlier value.
 */
public final class PlaybackSpeedDialogFieldSetters {
  public static void setAppPrefs(PlaybackSpeedDialog instance, PlayerSettings appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void setAnalyticsTracker(PlaybackSpeedDialog instance, AppTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setDialogNavigator(PlaybackSpeedDialog instance, DialogView dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  /**
   * The AudioEffectControl goes into a field named equalizer, so search by the field name, not the
   * type, when tracing where it is used.
   */
  public static void setEqualizer(PlaybackSpeedDialog instance, AudioEffectControl equalizer) {
    instance.equalizer = equalizer;
  }

  public static void setPlaybackController(PlaybackSpeedDialog instance, PlaybackController playbackController) {
    instance.playbackController = playbackController;
  }

  /**
   * The relay type is nested inside OptionalStateRelay and is stored under the field name
   * playedPlaylist.
   */
  public static void setPlayedPlaylist(PlaybackSpeedDialog instance,
      PlaybackStateRelay playedPlaylist) {
    instance.playedPlaylist = playedPlaylist;
  }
}
