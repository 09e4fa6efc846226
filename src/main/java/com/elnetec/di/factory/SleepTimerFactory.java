/*
 * Supplies a DownloadQueueTriggerCommand by taking a DownloadQueueTriggerImpl from its provider,
 * passing it to ImplUnwrapper.INSTANCE.provideDownloadQueueTriggerCommand and returning that
 * implementation.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DownloadQueueTriggerCommand;
import com.elnetec.interactor.DownloadQueueTriggerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SleepTimerFactory implements Factory<DownloadQueueTriggerCommand> {
  private final Provider<DownloadQueueTriggerImpl> providerProvider;

  public SleepTimerFactory(Provider<DownloadQueueTriggerImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Each call pulls from providerProvider; this factory caches nothing.
   */
  @Override
  public DownloadQueueTriggerCommand get() {
    return proxyBindDownloadQueueTriggerCommand(providerProvider.get());
  }

  public static SleepTimerFactory create(Provider<DownloadQueueTriggerImpl> providerProvider) {
    return new SleepTimerFactory(providerProvider);
  }

  /**
   * Returns impl itself; a null impl throws NullPointerException once
   * provideDownloadQueueTriggerCommand has been called.
   */
  public static DownloadQueueTriggerCommand proxyBindDownloadQueueTriggerCommand(
      DownloadQueueTriggerImpl impl) {
    ImplUnwrapper.INSTANCE.provideDownloadQueueTriggerCommand(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
