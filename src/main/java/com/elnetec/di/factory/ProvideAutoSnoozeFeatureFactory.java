/*
 * Hands out an AutoSnoozeController as the AutoSnoozeFeature. Each get() pulls a controller from
 * the provider and passes it, with the stored PlaybackModule, to provideInstance. That method
 * invokes module.provideAutoSnoozeFeature, leaves its result unused and returns the controller
 * cast to AutoSnoozeFeature.
 */
package com.elnetec.di.factory;

import com.elnetec.snooze.AutoSnoozeController;
import com.elnetec.snooze.AutoSnoozeFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAutoSnoozeFeatureFactory implements Factory<AutoSnoozeFeature> {
  private final PlaybackModule module;

  private final Provider<AutoSnoozeController> provider;

  public ProvideAutoSnoozeFeatureFactory(PlaybackModule module,
      Provider<AutoSnoozeController> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AutoSnoozeFeature get() {
    return provideInstance(module, provider.get());
  }

  public static ProvideAutoSnoozeFeatureFactory create(PlaybackModule module,
      Provider<AutoSnoozeController> provider) {
    return new ProvideAutoSnoozeFeatureFactory(module, provider);
  }

  public static AutoSnoozeFeature provideInstance(PlaybackModule module,
      AutoSnoozeController impl) {
    module.provideAutoSnoozeFeature(impl);
    // A null controller throws NullPointerException here, after the module method has already
    // received it.
    Preconditions.checkNotNull(impl);
    return (AutoSnoozeFeature) impl;
  }
}
