/*
 * Builds UserQueryInteractor objects for Dagger from a UserSource fetched from the stored provider
 * when get runs.
 */
package com.elnetec.interactor;

import com.elnetec.repository.UserSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncFactory implements Factory<UserQueryInteractor> {
  private final Provider<UserSource> userSourceProvider;

  public SyncFactory(Provider<UserSource> userSourceProvider) {
    this.userSourceProvider = userSourceProvider;
  }

  public static SyncFactory create(Provider<UserSource> userSourceProvider) {
    return new SyncFactory(userSourceProvider);
  }

  /**
   * Builds the interactor directly when a UserSource is already at hand, bypassing the provider.
   */
  public static UserQueryInteractor newInstance(UserSource userService) {
    return new UserQueryInteractor(userService);
  }

  @Override
  public UserQueryInteractor get() {
    // Returns a separate UserQueryInteractor on each call.
    return newInstance(userSourceProvider.get());
  }
}
