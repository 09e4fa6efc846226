/*
 * Supplies a SimpleExoPlayer by passing a Context from its provider to createExoPlayer on the held
 * PlaybackModule, rejecting a null player with NullPointerException.
 */
package com.elnetec.di.factory;

import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimpleExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final PlaybackModule module;

  /**
   * Supplies the Context handed to createExoPlayer; which Context that is depends on the
   * component's binding.
   */
  private final Provider<Context> contextProvider;

  public SimpleExoPlayerFactory(PlaybackModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SimpleExoPlayerFactory create(PlaybackModule module,
      Provider<Context> contextProvider) {
    return new SimpleExoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer proxyProvide(PlaybackModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createExoPlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleExoPlayer get() {
    // The module is called on every get, and this class keeps no reference to the returned player.
    return proxyProvide(module, contextProvider.get());
  }
}
