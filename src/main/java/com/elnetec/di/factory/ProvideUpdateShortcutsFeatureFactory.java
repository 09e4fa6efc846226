/*
 * Presents a PlayingShortcutUpdater as the UpdateShortcutsFeature. get() fetches the updater from
 * the provider. provideInstance hands it to ServiceBindings.INSTANCE.provideUpdateShortcutsFeature
 * and ignores the return value. It then null-checks the updater and returns it cast to
 * UpdateShortcutsFeature.
 */
package com.elnetec.di.factory;

import com.elnetec.h.g.shortcut.PlayingShortcutUpdater;
import com.elnetec.h.g.shortcut.UpdateShortcutsFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUpdateShortcutsFeatureFactory implements Factory<UpdateShortcutsFeature> {
  private final Provider<PlayingShortcutUpdater> provider;

  public ProvideUpdateShortcutsFeatureFactory(Provider<PlayingShortcutUpdater> provider) {
    this.provider = provider;
  }

  @Override
  public UpdateShortcutsFeature get() {
    return provideInstance(provider.get());
  }

  public static ProvideUpdateShortcutsFeatureFactory create(
      Provider<PlayingShortcutUpdater> provider) {
    return new ProvideUpdateShortcutsFeatureFactory(provider);
  }

  public static UpdateShortcutsFeature provideInstance(PlayingShortcutUpdater impl) {
    // Invoked before the null check, so this method also receives a null argument.
    ServiceBindings.INSTANCE.provideUpdateShortcutsFeature(impl);
    Preconditions.checkNotNull(impl);
    return (UpdateShortcutsFeature) impl;
  }
}
