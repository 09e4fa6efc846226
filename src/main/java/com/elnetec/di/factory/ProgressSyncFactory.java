/*
 * Binds UpgradeRegistry to UpgradeSource: get takes a registry from its provider, passes it to
 * AppModule.INSTANCE.bindUpgradeSource and returns that registry.
 */
package com.elnetec.di.factory;

import com.elnetec.app.wiring.session.UpgradeRegistry;
import com.elnetec.app.wiring.session.UpgradeSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgressSyncFactory implements Factory<UpgradeSource> {
  private final Provider<UpgradeRegistry> providerProvider;

  public ProgressSyncFactory(Provider<UpgradeRegistry> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public UpgradeSource get() {
    return proxyBind(providerProvider.get());
  }

  public static ProgressSyncFactory create(Provider<UpgradeRegistry> providerProvider) {
    return new ProgressSyncFactory(providerProvider);
  }

  /**
   * Returns impl, not a value from bindUpgradeSource; a null impl throws NullPointerException
   * after the bind call.
   */
  public static UpgradeSource proxyBind(UpgradeRegistry impl) {
    AppModule.INSTANCE.bindUpgradeSource(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
