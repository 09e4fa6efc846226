/*
 * Maps a CompositeCache to the Clearable type: get() resolves the cache, and provideClearable
 * passes it to AppModule.INSTANCE.bindClearable, ignores the result and returns that same object.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.network.cache.Clearable;
import com.elnetec.network.cache.CompositeCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearableFactory implements Factory<Clearable> {
  private final Provider<CompositeCache> provider;

  public ClearableFactory(final Provider<CompositeCache> provider) {
    this.provider = provider;
  }

  public static ClearableFactory create(final Provider<CompositeCache> provider) {
    return new ClearableFactory(provider);
  }

  public static Clearable provideClearable(final CompositeCache impl) {
    AppModule.INSTANCE.bindClearable(impl);
    // A null CompositeCache reaches bindClearable first and only then triggers the
    // NullPointerException from this check.
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public Clearable get() {
    return provideClearable(this.provider.get());
  }
}
