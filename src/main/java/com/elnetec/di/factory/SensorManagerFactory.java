/*
 * Provides Android's SensorManager, looked up by ContextRegistry for the Context that the provider
 * yields on each get().
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.hardware.SensorManager;

public final class SensorManagerFactory implements dagger.internal.Factory<SensorManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public SensorManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Passes the context to ContextRegistry.getSensorManager and returns its result; a null result
   * throws NullPointerException at Dagger's check and is never injected.
   */
  public static SensorManager proxyProvideSensorManager(Context context) {
    SensorManager sensorManager = ContextRegistry.INSTANCE.getSensorManager(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(sensorManager);
    return sensorManager;
  }

  public static SensorManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SensorManagerFactory(contextProvider);
  }

  @Override
  public SensorManager get() {
    return proxyProvideSensorManager(this.contextProvider.get());
  }
}
