/*
 * Supplies a PlaybackNotificationFactory by passing PlaybackNotifications from the provider
 * through MediaModule.INSTANCE.bindPlaybackNotificationFactory.
 */
package com.elnetec.di.factory;

import com.elnetec.notification.PlaybackNotificationFactory;
import com.elnetec.notification.PlaybackNotifications;

public final class SearchFactory implements dagger.internal.Factory<PlaybackNotificationFactory> {
  /**
   * The provider is held unresolved, so PlaybackNotifications is obtained only when get() is
   * called.
   */
  private final javax.inject.Provider<PlaybackNotifications> provider;

  public SearchFactory(javax.inject.Provider<PlaybackNotifications> provider) {
    this.provider = provider;
  }

  public static SearchFactory create(javax.inject.Provider<PlaybackNotifications> provider) {
    return new SearchFactory(provider);
  }

  public static PlaybackNotificationFactory provideSearch(PlaybackNotifications instance) {
    // A null binding throws NullPointerException through checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.bindPlaybackNotificationFactory(instance));
  }

  @Override
  public PlaybackNotificationFactory get() {
    // The provider is queried on every call; this class does no caching.
    return provideSearch(provider.get());
  }
}
