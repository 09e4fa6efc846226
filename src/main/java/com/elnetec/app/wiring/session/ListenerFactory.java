/*
 * Builds To13Upgrade objects for Dagger from a single JsonCache; get fetches the cache from the
 * stored provider and forwards it to newInstance.
 */
package com.elnetec.app.wiring.session;

import com.elnetec.cache.store.JsonCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerFactory implements Factory<To13Upgrade> {
  private final Provider<JsonCache> bookDaoProvider;

  public ListenerFactory(Provider<JsonCache> bookDaoProvider) {
    this.bookDaoProvider = bookDaoProvider;
  }

  public static ListenerFactory create(Provider<JsonCache> bookDaoProvider) {
    return new ListenerFactory(bookDaoProvider);
  }

  public static To13Upgrade newInstance(JsonCache gson) {
    return new To13Upgrade(gson);
  }

  @Override
  public To13Upgrade get() {
    // Returns a new To13Upgrade on each call, built around the JsonCache the provider returns at
    // that time.
    return newInstance(bookDaoProvider.get());
  }
}
