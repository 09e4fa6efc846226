/*
 * Dagger factory with no dependencies that builds a new DurationChapterFinder on every get(),
 * while create() always returns the one shared factory held in a static holder class, initialized
 * when first used.
 */
package com.elnetec.domain.feature.playback.chapter;

import dagger.internal.Factory;

public final class PlaybackSessionFactory implements Factory<DurationChapterFinder> {
  @Override
  public DurationChapterFinder get() {
    return newInstance();
  }

  public static PlaybackSessionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationChapterFinder newInstance() {
    return new DurationChapterFinder();
  }

  private static final class InstanceHolder {
    private static final PlaybackSessionFactory INSTANCE = new PlaybackSessionFactory();
  }
}
