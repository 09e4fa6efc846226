package com.elnetec.di.factory;

import com.elnetec.notification.PlaybackNotificationFactory;
import com.elnetec.notification.PlaybackNotifications;

/**
 * Yields PlaybackNotificationFactory from PlaybackNotifications through
 * MediaModule.INSTANCE.bindPlaybackNotifications.
 */
public final class SearchFactory implements h.b.c<PlaybackNotificationFactory> {
  private final k.a.a<PlaybackNotifications> provider;

  public SearchFactory(k.a.a<PlaybackNotifications> provider) {
    this.provider = provider;
  }

  public static SearchFactory create(k.a.a<PlaybackNotifications> provider) {
    return new SearchFactory(provider);
  }

  public static PlaybackNotificationFactory provideSearch(PlaybackNotifications instance) {
    return h.b.e_2.d(MediaModule.INSTANCE.bindPlaybackNotifications(instance));
  }

  @Override
  public PlaybackNotificationFactory get() {
    // The notifications dependency is resolved on every call. This factory caches nothing.
    return provideSearch(provider.get());
  }
}
