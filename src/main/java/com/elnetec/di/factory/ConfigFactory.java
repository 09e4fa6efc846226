/*
 * Binds a DownloadAllowanceManager from the provider as the DownloadAllowance type through
 * DownloadModule.INSTANCE.bindDownloadAllowance and null-checks the result.
 */
package com.elnetec.di.factory;

import com.elnetec.download.connectivity.DownloadAllowance;
import com.elnetec.download.connectivity.impl.DownloadAllowanceManager;

public final class ConfigFactory implements dagger.internal.Factory<DownloadAllowance> {
  /**
   * The provider is stored and not resolved in the constructor, so the manager is not obtained
   * until get() runs.
   */
  private final javax.inject.Provider<DownloadAllowanceManager> provider;

  public ConfigFactory(javax.inject.Provider<DownloadAllowanceManager> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(javax.inject.Provider<DownloadAllowanceManager> provider) {
    return new ConfigFactory(provider);
  }

  public static DownloadAllowance provideConfig(DownloadAllowanceManager instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.bindDownloadAllowance(instance));
  }

  @Override
  public DownloadAllowance get() {
    // Each call resolves the manager again from the provider.
    return provideConfig(provider.get());
  }
}
