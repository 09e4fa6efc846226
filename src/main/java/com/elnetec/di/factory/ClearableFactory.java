package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.network.cache.Clearable;
import com.elnetec.network.cache.CompositeCache;
import h.b.c;
import k.a.a;

/**
 * CompositeCache is handed out unchanged as Clearable, bound through AppModule beforehand. Each
 * get() repeats the read and the binding.
 */
public final class ClearableFactory implements c<Clearable> {
  private final a<CompositeCache> provider;

  public ClearableFactory(final a<CompositeCache> provider) {
    this.provider = provider;
  }

  public static ClearableFactory create(final a<CompositeCache> provider) {
    return new ClearableFactory(provider);
  }

  public static Clearable provideClearable(final CompositeCache impl) {
    AppModule.INSTANCE.bindCompositeCache(impl);
    d(impl);
    return impl;
  }

  @Override
  public Clearable get() {
    return provideClearable(this.provider.get());
  }
}
