/*
 * Supplies a SnoozeVolumeCalculator by handing a DefaultSnoozeVolumeCalculator from its provider
 * to bindAuthSession on the held PlaybackModule and returning its result, which must not be null.
 */
package com.elnetec.di.factory;

import com.elnetec.snooze.DefaultSnoozeVolumeCalculator;
import com.elnetec.snooze.SnoozeVolumeCalculator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackStoreFactory implements Factory<SnoozeVolumeCalculator> {
  private final PlaybackModule module;

  private final Provider<DefaultSnoozeVolumeCalculator> provider;

  public TrackStoreFactory(PlaybackModule module,
      Provider<DefaultSnoozeVolumeCalculator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TrackStoreFactory create(PlaybackModule module,
      Provider<DefaultSnoozeVolumeCalculator> provider) {
    return new TrackStoreFactory(module, provider);
  }

  public static SnoozeVolumeCalculator proxyProvide(PlaybackModule instance,
      DefaultSnoozeVolumeCalculator calculator) {
    // The module receives the concrete calculator and decides what is exposed under the
    // SnoozeVolumeCalculator type; a null answer becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.bindAuthSession(calculator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnoozeVolumeCalculator get() {
    return proxyProvide(module, provider.get());
  }
}
