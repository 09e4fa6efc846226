/*
 * Builds a MediaPlayer by asking the PlaybackModule given at construction to
 * createNotificationSoundPlayer with a Context taken from its provider.
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.media.MediaPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaPlayerFactory implements Factory<MediaPlayer> {
  private final PlaybackModule module;

  private final Provider<Context> contextProvider;

  public MediaPlayerFactory(PlaybackModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPlayer get() {
    return proxyCreateNotificationSoundPlayer(module, contextProvider.get());
  }

  public static MediaPlayerFactory create(PlaybackModule module,
      Provider<Context> contextProvider) {
    return new MediaPlayerFactory(module, contextProvider);
  }

  /**
   * Unlike the binders that hand back their argument, this returns the object the module creates;
   * a null player becomes a NullPointerException, so get never yields null.
   */
  public static MediaPlayer proxyCreateNotificationSoundPlayer(PlaybackModule instance,
      Context context) {
    MediaPlayer player = instance.createNotificationSoundPlayer(context);
    Preconditions.checkNotNullFromProvides(player);
    return player;
  }
}
