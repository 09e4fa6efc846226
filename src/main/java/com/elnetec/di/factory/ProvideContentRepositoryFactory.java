/*
 * Publishes a MainApiContentRepository as the ContentRepository. get() pulls the implementation
 * from its provider. provideInstance passes it to NetworkModule.INSTANCE.provideContentRepository
 * and ignores that call's return, then null-checks the implementation and returns it cast to
 * ContentRepository.
 */
package com.elnetec.di.factory;

import com.elnetec.network.api.ContentRepository;
import com.elnetec.network.api.impl.MainApiContentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContentRepositoryFactory implements Factory<ContentRepository> {
  private final Provider<MainApiContentRepository> provider;

  public ProvideContentRepositoryFactory(Provider<MainApiContentRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ContentRepository get() {
    return provideInstance(provider.get());
  }

  /**
   * Each call builds a separate factory around the given provider.
   */
  public static ProvideContentRepositoryFactory create(
      Provider<MainApiContentRepository> provider) {
    return new ProvideContentRepositoryFactory(provider);
  }

  public static ContentRepository provideInstance(MainApiContentRepository impl) {
    NetworkModule.INSTANCE.provideContentRepository(impl);
    Preconditions.checkNotNull(impl);
    return (ContentRepository) impl;
  }
}
