/*
 * Dagger factory for MediaControllerAdapter. Each get() pulls a Context from the stored provider
 * and passes it to the static newInstance, which constructs a new adapter.
 */
package com.elnetec.domain.feature.playback;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<MediaControllerAdapter> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  @Override
  public MediaControllerAdapter get() {
    // The provider is queried on every call; no Context is cached here.
    return newInstance(contextProvider.get());
  }

  public static MediaControllerAdapter newInstance(Context context) {
    return new MediaControllerAdapter(context);
  }
}
