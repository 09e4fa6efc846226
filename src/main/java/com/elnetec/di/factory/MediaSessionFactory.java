/*
 * Creates a MediaSessionCompat for a PlaybackService obtained from the provider, through
 * MediaModule.INSTANCE.createMediaSession. A null session throws NullPointerException.
 */
package com.elnetec.di.factory;

import android.support.v4.media.session.MediaSessionCompat;

import com.elnetec.domain.feature.playback.PlaybackService;

public final class MediaSessionFactory implements dagger.internal.Factory<MediaSessionCompat> {
  /**
   * The provider is held unresolved, so the service is fetched only when get() is called.
   */
  private final javax.inject.Provider<PlaybackService> provider;

  public MediaSessionFactory(javax.inject.Provider<PlaybackService> provider) {
    this.provider = provider;
  }

  public static MediaSessionFactory create(javax.inject.Provider<PlaybackService> provider) {
    return new MediaSessionFactory(provider);
  }

  public static MediaSessionCompat provideMediaSession(PlaybackService instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.createMediaSession(instance));
  }

  @Override
  public MediaSessionCompat get() {
    // The service is fetched again on each call; nothing is cached here.
    return provideMediaSession(provider.get());
  }
}
