package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.repository.ScreenRepository;
import com.elnetec.repository.ScreenRepositoryImpl;
import h.b.c;
import k.a.a;

/**
 * Exposes ScreenRepositoryImpl as ScreenRepository, bound through FeatureBindings first. The same
 * object is returned, read anew on each get().
 */
public final class ScreenRepositoryFactory implements c<ScreenRepository> {
  private final a<ScreenRepositoryImpl> provider;

  public ScreenRepositoryFactory(final a<ScreenRepositoryImpl> provider) {
    this.provider = provider;
  }

  public static ScreenRepositoryFactory create(final a<ScreenRepositoryImpl> provider) {
    return new ScreenRepositoryFactory(provider);
  }

  public static ScreenRepository provideScreenRepository(final ScreenRepositoryImpl impl) {
    FeatureBindings.INSTANCE.bindScreenRepository(impl);
    d(impl);
    return impl;
  }

  @Override
  public ScreenRepository get() {
    return provideScreenRepository(this.provider.get());
  }
}
