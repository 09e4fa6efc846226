/*
 * Builds UserSessionImpl objects for Dagger from one UserStore, which get fetches from the stored
 * provider and passes to newInstance.
 */
package com.elnetec.app.wiring.storage.prefs;

import com.elnetec.cache.store.UserStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerMapperFactory implements Factory<UserSessionImpl> {
  private final Provider<UserStore> localStoreProvider;

  public PlayerMapperFactory(Provider<UserStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  public static PlayerMapperFactory create(Provider<UserStore> localStoreProvider) {
    return new PlayerMapperFactory(localStoreProvider);
  }

  public static UserSessionImpl newInstance(UserStore idCredentialMapper) {
    return new UserSessionImpl(idCredentialMapper);
  }

  @Override
  public UserSessionImpl get() {
    // Returns a new UserSessionImpl on every call, wrapping the UserStore the provider returns at
    // that moment.
    return newInstance(localStoreProvider.get());
  }
}
