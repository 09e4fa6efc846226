/*
 * Supplies UserDataSynchronizer: every get() fetches a UserDataSynchronizerImpl and passes it
 * through AppModule.bindUserDataSynchronizer. The factory stores only that provider, so it holds
 * no synchronizer between calls.
 */
package com.elnetec.di.factory;

import com.elnetec.di.sync.UserDataSynchronizer;
import com.elnetec.di.sync.UserDataSynchronizerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<UserDataSynchronizer> {
  private final Provider<UserDataSynchronizerImpl> userSyncProvider;

  public EventTrackerFactory(Provider<UserDataSynchronizerImpl> userSyncProvider) {
    this.userSyncProvider = userSyncProvider;
  }

  public static EventTrackerFactory create(Provider<UserDataSynchronizerImpl> userSyncProvider) {
    return new EventTrackerFactory(userSyncProvider);
  }

  public static UserDataSynchronizer provideEventTracker(UserDataSynchronizerImpl userSync) {
    // A null from the binding is turned into a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindUserDataSynchronizer(userSync));
  }

  @Override
  public UserDataSynchronizer get() {
    return provideEventTracker(userSyncProvider.get());
  }
}
