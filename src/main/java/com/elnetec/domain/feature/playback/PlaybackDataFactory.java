package com.elnetec.domain.feature.playback;

import dagger.internal.Factory;

/**
 * Stateless. Every get() creates a new DefaultPhaseResolver.
 */
public final class PlaybackDataFactory implements Factory<DefaultPhaseResolver> {
  @Override
  public DefaultPhaseResolver get() {
    return newInstance();
  }

  public static PlaybackDataFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPhaseResolver newInstance() {
    return new DefaultPhaseResolver();
  }

  /**
   * Lazy holder: the shared factory is created on the first getInstance() call, and class
   * initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final PlaybackDataFactory INSTANCE = new PlaybackDataFactory();
  }
}
