package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.repository.RecentlyPlayedRepositoryImpl;
import com.elnetec.repository.RecentlyPlayedSource;
import h.b.c;
import k.a.a;

/**
 * Exposes RecentlyPlayedRepositoryImpl through RecentlyPlayedSource. The same object is returned,
 * not a wrapper.
 */
public final class RecentlyPlayedSourceFactory implements c<RecentlyPlayedSource> {
  private final a<RecentlyPlayedRepositoryImpl> provider;

  public RecentlyPlayedSourceFactory(final a<RecentlyPlayedRepositoryImpl> provider) {
    this.provider = provider;
  }

  public static RecentlyPlayedSourceFactory create(final a<RecentlyPlayedRepositoryImpl> provider) {
    return new RecentlyPlayedSourceFactory(provider);
  }

  public static RecentlyPlayedSource provideRecentlyPlayedSource(final RecentlyPlayedRepositoryImpl impl) {
    // The object is bound through FeatureBindings before being returned. This repeats on every
    // get().
    FeatureBindings.INSTANCE.bindRecentlyPlayedSource(impl);
    d(impl);
    return impl;
  }

  @Override
  public RecentlyPlayedSource get() {
    return provideRecentlyPlayedSource(this.provider.get());
  }
}
