/*
 * Dagger factory with no dependencies that returns the result of
 * RepositoryModule.provideUserStore(); get() forwards to provide().
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.UserStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserStoreFactory implements Factory<UserStore> {

  /**
   * Created once, on the first create() call.
   */
  private static final class SingletonHolder {
    private static final UserStoreFactory INSTANCE = new UserStoreFactory();
  }

  public static UserStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static UserStore provide() {
    UserStore provideUserStore = RepositoryModule.INSTANCE.provideUserStore();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(provideUserStore);
    return provideUserStore;
  }

  @Override
  public UserStore get() {
    return provide();
  }
}
