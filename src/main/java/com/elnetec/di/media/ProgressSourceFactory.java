/*
 * Dagger factory for PlaylistReducer2, which needs no dependencies, so one lazily created factory
 * serves every caller while get() still returns a new object each time.
 */
package com.elnetec.di.media;

public final class ProgressSourceFactory implements dagger.internal.Factory<PlaylistReducer2> {
  private static final class Holder {
    private static final ProgressSourceFactory INSTANCE = new ProgressSourceFactory();
  }

  public static ProgressSourceFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static PlaylistReducer2 newInstance() {
    return new PlaylistReducer2();
  }

  @Override
  public PlaylistReducer2 get() {
    return newInstance();
  }
}
