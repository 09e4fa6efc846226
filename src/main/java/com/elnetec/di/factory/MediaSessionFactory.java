package com.elnetec.di.factory;

import android.support.v4.media.session.MediaSessionCompat;

import com.elnetec.domain.feature.playback.PlaybackService;

/**
 * Creates a MediaSessionCompat through MediaModule.INSTANCE from a PlaybackService.
 */
public final class MediaSessionFactory implements h.b.c<MediaSessionCompat> {
  private final k.a.a<PlaybackService> provider;

  public MediaSessionFactory(k.a.a<PlaybackService> provider) {
    this.provider = provider;
  }

  public static MediaSessionFactory create(k.a.a<PlaybackService> provider) {
    return new MediaSessionFactory(provider);
  }

  public static MediaSessionCompat provideMediaSession(PlaybackService instance) {
    return h.b.e_2.d(MediaModule.INSTANCE.createMediaSession(instance));
  }

  @Override
  public MediaSessionCompat get() {
    // Every get() passes the service to createMediaSession again. This factory keeps no session.
    return provideMediaSession(provider.get());
  }
}
