/*
 * Exposes a VersionComparatorImpl as the VersionComparator. get() pulls the impl from its
 * provider, and provideInstance runs it through AppModule.INSTANCE.bindVersionComparator without
 * using the result. It then null-checks the impl and returns the very same object cast to
 * VersionComparator.
 */
package com.elnetec.di.factory;

import com.elnetec.app.util.VersionComparator;
import com.elnetec.app.util.VersionComparatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVersionComparatorFactory implements Factory<VersionComparator> {
  private final Provider<VersionComparatorImpl> provider;

  public ProvideVersionComparatorFactory(Provider<VersionComparatorImpl> provider) {
    this.provider = provider;
  }

  @Override
  public VersionComparator get() {
    return provideInstance(provider.get());
  }

  public static ProvideVersionComparatorFactory create(Provider<VersionComparatorImpl> provider) {
    return new ProvideVersionComparatorFactory(provider);
  }

  public static VersionComparator provideInstance(VersionComparatorImpl impl) {
    AppModule.INSTANCE.bindVersionComparator(impl);
    // A null impl throws NullPointerException here rather than being returned.
    Preconditions.checkNotNull(impl);
    return (VersionComparator) impl;
  }
}
