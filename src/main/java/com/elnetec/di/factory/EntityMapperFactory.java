/*
 * Exposes ApiEntityMapper as the EntityMapper binding: get() resolves the mapper, and
 * provideEntityMapper passes it to NetworkModule.INSTANCE.bind, ignores any result, null-checks it
 * and returns it.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.data.storage.ApiEntityMapper;
import com.elnetec.data.storage.EntityMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntityMapperFactory implements Factory<EntityMapper> {
  private final Provider<ApiEntityMapper> provider;

  public EntityMapperFactory(final Provider<ApiEntityMapper> provider) {
    this.provider = provider;
  }

  public static EntityMapperFactory create(final Provider<ApiEntityMapper> provider) {
    return new EntityMapperFactory(provider);
  }

  public static EntityMapper provideEntityMapper(final ApiEntityMapper impl) {
    // The mapper is handed to the module before the null check, so a null from the provider still
    // reaches bind before NullPointerException is thrown.
    NetworkModule.INSTANCE.bind(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public EntityMapper get() {
    return provideEntityMapper(this.provider.get());
  }
}
