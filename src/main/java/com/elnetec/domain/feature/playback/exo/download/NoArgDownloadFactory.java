/*
 * Dagger factory for a DefaultDownloadRequestFactory that needs no dependencies; the factory
 * itself is a singleton, created lazily in InstanceHolder.
 */
package com.elnetec.domain.feature.playback.exo.download;

import dagger.internal.Factory;

public final class NoArgDownloadFactory implements Factory<DefaultDownloadRequestFactory> {
  private static final class InstanceHolder {
    private static final NoArgDownloadFactory INSTANCE = new NoArgDownloadFactory();
  }

  public static NoArgDownloadFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDownloadRequestFactory newInstance() {
    return new DefaultDownloadRequestFactory();
  }

  @Override
  public DefaultDownloadRequestFactory get() {
    // Each call still builds a new DefaultDownloadRequestFactory; only this factory object is
    // shared.
    return newInstance();
  }
}
