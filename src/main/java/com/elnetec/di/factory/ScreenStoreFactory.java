/*
 * Supplies the ScreenStore from RepositoryModule.provideScreenStore. The factory needs no inputs,
 * so create() hands out one lazily built shared instance.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.ScreenStore;

public final class ScreenStoreFactory implements dagger.internal.Factory<ScreenStore> {

  private static final class Holder {
    private static final ScreenStoreFactory INSTANCE = new ScreenStoreFactory();
  }

  public static ScreenStoreFactory create() {
    return Holder.INSTANCE;
  }

  public static ScreenStore proxyProvideScreenStore() {
    ScreenStore screenStore = RepositoryModule.INSTANCE.provideScreenStore();
    // A null store triggers NullPointerException from Dagger's check.
    dagger.internal.Preconditions.checkNotNullFromProvides(screenStore);
    return screenStore;
  }

  @Override
  public ScreenStore get() {
    return proxyProvideScreenStore();
  }
}
