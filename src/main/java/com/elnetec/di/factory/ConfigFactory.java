package com.elnetec.di.factory;

import com.elnetec.download.connectivity.DownloadAllowance;
import com.elnetec.download.connectivity.impl.DownloadAllowanceManager;

/**
 * Exposes DownloadAllowanceManager as the DownloadAllowance type through DownloadModule.INSTANCE.
 * The produced type, not the class name, says what is bound.
 */
public final class ConfigFactory implements h.b.c<DownloadAllowance> {
  private final k.a.a<DownloadAllowanceManager> provider;

  public ConfigFactory(k.a.a<DownloadAllowanceManager> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(k.a.a<DownloadAllowanceManager> provider) {
    return new ConfigFactory(provider);
  }

  public static DownloadAllowance provideConfig(DownloadAllowanceManager instance) {
    return h.b.e_2.d(DownloadModule.INSTANCE.provideDownloadAllowance(instance));
  }

  @Override
  public DownloadAllowance get() {
    // The manager is resolved on every call, and no result is kept.
    return provideConfig(provider.get());
  }
}
