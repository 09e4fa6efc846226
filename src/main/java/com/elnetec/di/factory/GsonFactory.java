/*
 * Hands out the Gson made by NetworkModule.INSTANCE.provideGson, with create always returning one
 * lazily built factory.
 */
package com.elnetec.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return proxyProvideGson();
  }

  public static GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null Gson with NullPointerException; no Gson is cached here.
   */
  public static Gson proxyProvideGson() {
    Gson gson = NetworkModule.INSTANCE.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  private static final class InstanceHolder {
    private static final GsonFactory INSTANCE = new GsonFactory();
  }
}
