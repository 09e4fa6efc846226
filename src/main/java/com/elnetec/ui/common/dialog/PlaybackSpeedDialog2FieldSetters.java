/*
 * Injects PlayerSettings and MediaControls into a PlaybackSpeedDialog2 by direct field assignment;
 * the two setters are independent, so they may run in any order.
 */
package com.elnetec.ui.common.dialog;

import com.elnetec.dialog.PlaybackSpeedDialog2;
import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.data.analytics.PlayerSettings;

public final class PlaybackSpeedDialog2FieldSetters {
  public static void setAppPrefs(PlaybackSpeedDialog2 instance, PlayerSettings appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void setPlaybackFeature(PlaybackSpeedDialog2 instance, MediaControls playbackFeature) {
    instance.playbackFeature = playbackFeature;
  }
}
