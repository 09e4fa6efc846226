/*
 * Supplies an ItemsUseCase by taking a MediaDownloadInfoProvider from its provider, passing it to
 * ImplUnwrapper.INSTANCE.provideItemsUseCase and returning that provider object.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ItemsUseCase;
import com.elnetec.interactor.MediaDownloadInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerControllerFactory implements Factory<ItemsUseCase> {
  private final Provider<MediaDownloadInfoProvider> providerProvider;

  public PlayerControllerFactory(Provider<MediaDownloadInfoProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * No caching: every call goes to providerProvider, so reuse of one instance depends on that
   * provider.
   */
  @Override
  public ItemsUseCase get() {
    return proxyBindItemsUseCase(providerProvider.get());
  }

  public static PlayerControllerFactory create(
      Provider<MediaDownloadInfoProvider> providerProvider) {
    return new PlayerControllerFactory(providerProvider);
  }

  /**
   * Throws NullPointerException if impl is null.
   */
  public static ItemsUseCase proxyBindItemsUseCase(MediaDownloadInfoProvider impl) {
    ImplUnwrapper.INSTANCE.provideItemsUseCase(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
