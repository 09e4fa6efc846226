/*
 * Supplies an ActiveStatus by fetching a ShakeSensor from its provider and calling
 * bindSettingsStore on the stored PlaybackModule with it; the sensor is what get returns.
 */
package com.elnetec.di.factory;

import com.elnetec.source.notification.ActiveStatus;
import com.elnetec.app.async.ShakeSensor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadEngineFactory implements Factory<ActiveStatus> {
  private final PlaybackModule module;

  private final Provider<ShakeSensor> providerProvider;

  public DownloadEngineFactory(PlaybackModule module, Provider<ShakeSensor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ActiveStatus get() {
    return proxyBindSettingsStore(module, providerProvider.get());
  }

  public static DownloadEngineFactory create(PlaybackModule module,
      Provider<ShakeSensor> providerProvider) {
    return new DownloadEngineFactory(module, providerProvider);
  }

  /**
   * Whatever bindSettingsStore does with the sensor, the caller receives the same ShakeSensor,
   * typed as ActiveStatus, or a NullPointerException if it was null.
   */
  public static ActiveStatus proxyBindSettingsStore(PlaybackModule instance, ShakeSensor provider) {
    instance.bindSettingsStore(provider);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
