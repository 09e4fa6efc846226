/*
 * Creates a SearchRepository through NetworkModule.provideSearchRepository from an EntityMapper
 * supplied by the delegate provider, rejecting a null result; the repository is the module's
 * return value, not the mapper.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<com.elnetec.network.api.SearchRepository> {
  /**
   * Read once per get call.
   */
  private final Provider<com.elnetec.data.storage.EntityMapper> delegate;

  public SearchRepositoryFactory(Provider<com.elnetec.data.storage.EntityMapper> delegate) {
    this.delegate = delegate;
  }

  public static SearchRepositoryFactory create(
      Provider<com.elnetec.data.storage.EntityMapper> delegate) {
    return new SearchRepositoryFactory(delegate);
  }

  public static com.elnetec.network.api.SearchRepository provide(
      com.elnetec.data.storage.EntityMapper entityMapper) {
    com.elnetec.network.api.SearchRepository input = NetworkModule.INSTANCE.provideSearchRepository(entityMapper);
    // A null repository becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(input);
  }

  @Override
  public com.elnetec.network.api.SearchRepository get() {
    return provide(delegate.get());
  }
}
