/*
 * Builds a MediaControllerCompat from two inputs, a Context and a MediaSessionCompat, each pulled
 * from its own provider and passed to MediaModule.INSTANCE.createMediaController.
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaControllerFactory implements dagger.internal.Factory<MediaControllerCompat> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The session is resolved lazily, so the scope of its provider decides whether controllers share
   * a session.
   */
  private final javax.inject.Provider<MediaSessionCompat> sessionProvider;

  public MediaControllerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MediaSessionCompat> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MediaControllerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MediaSessionCompat> sessionProvider) {
    return new MediaControllerFactory(contextProvider, sessionProvider);
  }

  public static MediaControllerCompat provideMediaController(Context context,
      MediaSessionCompat session) {
    // A null controller from the module throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.createMediaController(context, session));
  }

  @Override
  public MediaControllerCompat get() {
    // Java evaluates arguments left to right, so the context provider is asked before the session
    // provider.
    return provideMediaController(contextProvider.get(), sessionProvider.get());
  }
}
