/*
 * Builds a VolumeFader from notification events, the playback state relay and a VolumeControl.
 * Providers captured at construction are resolved on each get() and handed to create, so every
 * call gives a fresh VolumeFader.
 */
package com.elnetec.di.factory2;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.domain.feature.playback.controller.VolumeControl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackSettingsFactory implements Factory<VolumeFader> {
  private final Provider<NotificationEvents> notificationEvents;

  private final Provider<PlaybackStateRelay> playbackStateRelay;

  private final Provider<VolumeControl> volumeControl;

  /**
   * Provider references are stored as they are, with no null checks.
   */
  public PlaybackSettingsFactory(Provider<NotificationEvents> notificationEvents,
      Provider<PlaybackStateRelay> playbackStateRelay, Provider<VolumeControl> volumeControl) {
    this.notificationEvents = notificationEvents;
    this.playbackStateRelay = playbackStateRelay;
    this.volumeControl = volumeControl;
  }

  public static PlaybackSettingsFactory newInstance(Provider<NotificationEvents> notificationEvents,
      Provider<PlaybackStateRelay> playbackStateRelay, Provider<VolumeControl> volumeControl) {
    return new PlaybackSettingsFactory(notificationEvents, playbackStateRelay, volumeControl);
  }

  /**
   * Takes resolved instances in constructor order, so callers that already hold them need no
   * providers.
   */
  public static VolumeFader create(NotificationEvents notificationEvents,
      PlaybackStateRelay playbackStateRelay, VolumeControl volumeControl) {
    return new VolumeFader(notificationEvents, playbackStateRelay, volumeControl);
  }

  @Override
  public VolumeFader get() {
    // Each get() queries all three providers anew, and any exception from them propagates
    // unchanged.
    return create(notificationEvents.get(), playbackStateRelay.get(), volumeControl.get());
  }
}
