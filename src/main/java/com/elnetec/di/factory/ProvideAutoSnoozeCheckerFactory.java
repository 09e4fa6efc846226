/*
 * Exposes an AutoSnoozeCheckerImpl as an AutoSnoozeChecker through the PlaybackModule held by this
 * factory. provideInstance calls module.provideAutoSnoozeChecker with the impl but ignores what it
 * returns. The value handed back is the impl itself, null-checked and cast to the interface.
 */
package com.elnetec.di.factory;

import com.elnetec.snooze.AutoSnoozeChecker;
import com.elnetec.snooze.AutoSnoozeCheckerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAutoSnoozeCheckerFactory implements Factory<AutoSnoozeChecker> {
  private final PlaybackModule module;

  private final Provider<AutoSnoozeCheckerImpl> provider;

  public ProvideAutoSnoozeCheckerFactory(PlaybackModule module,
      Provider<AutoSnoozeCheckerImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AutoSnoozeChecker get() {
    // The module is reused across calls, while the impl is fetched anew from its provider each
    // time.
    return provideInstance(module, provider.get());
  }

  public static ProvideAutoSnoozeCheckerFactory create(PlaybackModule module,
      Provider<AutoSnoozeCheckerImpl> provider) {
    return new ProvideAutoSnoozeCheckerFactory(module, provider);
  }

  public static AutoSnoozeChecker provideInstance(PlaybackModule module,
      AutoSnoozeCheckerImpl impl) {
    module.provideAutoSnoozeChecker(impl);
    Preconditions.checkNotNull(impl);
    return (AutoSnoozeChecker) impl;
  }
}
