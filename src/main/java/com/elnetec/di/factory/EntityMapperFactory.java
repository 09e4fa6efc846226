package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.data.storage.ApiEntityMapper;
import com.elnetec.data.storage.EntityMapper;
import h.b.c;
import k.a.a;

public final class EntityMapperFactory implements c<EntityMapper> {
  private final a<ApiEntityMapper> provider;

  public EntityMapperFactory(final a<ApiEntityMapper> provider) {
    this.provider = provider;
  }

  public static EntityMapperFactory create(final a<ApiEntityMapper> provider) {
    return new EntityMapperFactory(provider);
  }

  /**
   * Returns the ApiEntityMapper unchanged as EntityMapper, after handing it to NetworkModule.bind.
   * Each get() repeats both steps.
   */
  public static EntityMapper provideEntityMapper(final ApiEntityMapper impl) {
    NetworkModule.INSTANCE.bind(impl);
    d(impl);
    return impl;
  }

  @Override
  public EntityMapper get() {
    return provideEntityMapper(this.provider.get());
  }
}
