/*
 * Exposes RecentlyPlayedRepositoryImpl as RecentlyPlayedSource: get() resolves the repository, and
 * provideRecentlyPlayedSource returns it unchanged after
 * FeatureBindings.INSTANCE.bindRecentlyPlayedSource and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.repository.RecentlyPlayedRepositoryImpl;
import com.elnetec.repository.RecentlyPlayedSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentlyPlayedSourceFactory implements Factory<RecentlyPlayedSource> {
  private final Provider<RecentlyPlayedRepositoryImpl> provider;

  public RecentlyPlayedSourceFactory(final Provider<RecentlyPlayedRepositoryImpl> provider) {
    this.provider = provider;
  }

  public static RecentlyPlayedSourceFactory create(final Provider<RecentlyPlayedRepositoryImpl> provider) {
    return new RecentlyPlayedSourceFactory(provider);
  }

  public static RecentlyPlayedSource provideRecentlyPlayedSource(final RecentlyPlayedRepositoryImpl impl) {
    // The binding call's result is ignored and the repository object is returned as is. A null
    // repository reaches this call before the check throws.
    FeatureBindings.INSTANCE.bindRecentlyPlayedSource(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public RecentlyPlayedSource get() {
    return provideRecentlyPlayedSource(this.provider.get());
  }
}
