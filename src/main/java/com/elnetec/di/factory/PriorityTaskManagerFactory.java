/*
 * Dagger factory that asks a stored PlaybackModule for an ExoPlayer PriorityTaskManager. Unlike
 * the bind factories, it returns the module's own result.
 */
package com.elnetec.di.factory;

import com.google.android.exoplayer2.util.PriorityTaskManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriorityTaskManagerFactory implements Factory<PriorityTaskManager> {
  /**
   * Held from construction; every get() uses this same module.
   */
  private final PlaybackModule module;

  public PriorityTaskManagerFactory(PlaybackModule playbackModule) {
    this.module = playbackModule;
  }

  public static PriorityTaskManagerFactory create(PlaybackModule playbackModule) {
    return new PriorityTaskManagerFactory(playbackModule);
  }

  public static PriorityTaskManager provide(PlaybackModule playbackModule) {
    // Runs on every get(), so each call returns whatever the module creates at that moment;
    // nothing is cached here.
    PriorityTaskManager createPriorityTaskManager = playbackModule.createPriorityTaskManager();
    // A null result throws NullPointerException.
    Preconditions.checkNotNullFromProvides(createPriorityTaskManager);
    return createPriorityTaskManager;
  }

  @Override
  public PriorityTaskManager get() {
    return provide(this.module);
  }
}
