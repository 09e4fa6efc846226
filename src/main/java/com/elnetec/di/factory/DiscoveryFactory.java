package com.elnetec.di.factory;

import com.elnetec.core.feature.keychain.KeyChain;
import com.elnetec.core.feature.keychain.impl.KeyChainImpl;

/**
 * Binds KeyChainImpl as the KeyChain type through the held DataModule instance.
 */
public final class DiscoveryFactory implements h.b.c<KeyChain> {
  private final DataModule module;

  private final k.a.a<KeyChainImpl> provider;

  public DiscoveryFactory(DataModule module, k.a.a<KeyChainImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DiscoveryFactory create(DataModule module, k.a.a<KeyChainImpl> provider) {
    return new DiscoveryFactory(module, provider);
  }

  public static KeyChain provideDiscovery(DataModule instance, KeyChainImpl provider) {
    return h.b.e_2.d(instance.bindKeyChain(provider));
  }

  @Override
  public KeyChain get() {
    // The implementation is resolved on each call. This factory stores nothing between calls.
    return provideDiscovery(module, provider.get());
  }
}
