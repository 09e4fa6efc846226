/*
 * Exposes ScreenRepositoryImpl as ScreenRepository: get() resolves the implementation, and
 * provideScreenRepository returns it unchanged after FeatureBindings.INSTANCE.bindScreenRepository
 * and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.repository.ScreenRepository;
import com.elnetec.repository.ScreenRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenRepositoryFactory implements Factory<ScreenRepository> {
  private final Provider<ScreenRepositoryImpl> provider;

  public ScreenRepositoryFactory(final Provider<ScreenRepositoryImpl> provider) {
    this.provider = provider;
  }

  public static ScreenRepositoryFactory create(final Provider<ScreenRepositoryImpl> provider) {
    return new ScreenRepositoryFactory(provider);
  }

  public static ScreenRepository provideScreenRepository(final ScreenRepositoryImpl impl) {
    // Only the argument is returned, so the ScreenRepository that callers see is the provider's
    // ScreenRepositoryImpl object.
    FeatureBindings.INSTANCE.bindScreenRepository(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public ScreenRepository get() {
    return provideScreenRepository(this.provider.get());
  }
}
