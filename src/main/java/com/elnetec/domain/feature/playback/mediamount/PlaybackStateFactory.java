/*
 * Dagger factory with no dependencies that returns a new MediaMountObserver on each get(), while
 * create() hands back the single factory instance kept in a static holder.
 */
package com.elnetec.domain.feature.playback.mediamount;

import dagger.internal.Factory;

public final class PlaybackStateFactory implements Factory<MediaMountObserver> {
  @Override
  public MediaMountObserver get() {
    return newInstance();
  }

  public static PlaybackStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaMountObserver newInstance() {
    return new MediaMountObserver();
  }

  private static final class InstanceHolder {
    private static final PlaybackStateFactory INSTANCE = new PlaybackStateFactory();
  }
}
