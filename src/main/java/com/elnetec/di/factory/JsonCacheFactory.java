/*
 * Builds a JsonCache by combining an ExpirableJsonCache and a Gson instance in
 * RepositoryModule.createJsonStore; get reads both providers, store first then Gson, and passes
 * them to the static provide, which rejects a null result.
 */
package com.elnetec.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JsonCacheFactory implements Factory<com.elnetec.cache.store.JsonCache> {
  private final Provider<com.elnetec.cache.store.ExpirableJsonCache> storeProvider;

  private final Provider<Gson> gsonProvider;

  public JsonCacheFactory(Provider<com.elnetec.cache.store.ExpirableJsonCache> storeProvider,
      Provider<Gson> gsonProvider) {
    this.storeProvider = storeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public com.elnetec.cache.store.JsonCache get() {
    return provide(storeProvider.get(), gsonProvider.get());
  }

  public static JsonCacheFactory create(Provider<com.elnetec.cache.store.ExpirableJsonCache> storeProvider,
      Provider<Gson> gsonProvider) {
    return new JsonCacheFactory(storeProvider, gsonProvider);
  }

  public static com.elnetec.cache.store.JsonCache provide(
      com.elnetec.cache.store.ExpirableJsonCache store, Gson gson) {
    // The returned cache is the module's result, not either argument; whether it wraps or reuses
    // them is decided inside the module.
    com.elnetec.cache.store.JsonCache input = RepositoryModule.INSTANCE.createJsonStore(store, gson);
    return Preconditions.checkNotNullFromProvides(input);
  }
}
