/*
 * Supplies a TextFlowSource by taking an EntryPointLinkSource from its provider, running it
 * through NetworkModule.INSTANCE.bind, and returning that same object once it is confirmed
 * non-null.
 */
package com.elnetec.di.factory;

import com.elnetec.di2.EntryPointLinkSource;
import com.elnetec.di2.TextFlowSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory2 implements Factory<TextFlowSource> {
  private final Provider<EntryPointLinkSource> providerProvider;

  public ApiClientFactory2(Provider<EntryPointLinkSource> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TextFlowSource get() {
    return proxyBind(providerProvider.get());
  }

  public static ApiClientFactory2 create(Provider<EntryPointLinkSource> providerProvider) {
    return new ApiClientFactory2(providerProvider);
  }

  /**
   * The argument itself is returned, not anything from bind; a null argument ends in
   * NullPointerException.
   */
  public static TextFlowSource proxyBind(EntryPointLinkSource impl) {
    NetworkModule.INSTANCE.bind(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
