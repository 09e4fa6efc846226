/*
 * Supplies a KeyChain by handing a KeyChainImpl from the provider to bindKeyChain on a DataModule
 * instance that the factory holds.
 */
package com.elnetec.di.factory;

import com.elnetec.app.feature.keychain.KeyChain;
import com.elnetec.app.feature.keychain.impl.KeyChainImpl;

public final class DiscoveryFactory implements dagger.internal.Factory<KeyChain> {
  /**
   * The module is passed in at construction, so every get() uses this same DataModule instance.
   */
  private final DataModule module;

  private final javax.inject.Provider<KeyChainImpl> provider;

  public DiscoveryFactory(DataModule module, javax.inject.Provider<KeyChainImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DiscoveryFactory create(DataModule module, javax.inject.Provider<KeyChainImpl> provider) {
    return new DiscoveryFactory(module, provider);
  }

  public static KeyChain provideDiscovery(DataModule instance, KeyChainImpl provider) {
    // checkNotNullFromProvides throws NullPointerException when bindKeyChain returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindKeyChain(provider));
  }

  @Override
  public KeyChain get() {
    return provideDiscovery(module, provider.get());
  }
}
