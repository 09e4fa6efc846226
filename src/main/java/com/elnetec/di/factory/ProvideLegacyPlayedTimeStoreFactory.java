/*
 * Supplies the LegacyPlayedTimeStore by calling
 * RepositoryModule.INSTANCE.provideLegacyPlayedTimeStore on each get(). This factory keeps no
 * reference to a store, so any reuse depends on that module method.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.LegacyPlayedTimeStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLegacyPlayedTimeStoreFactory implements Factory<LegacyPlayedTimeStore> {
  @Override
  public LegacyPlayedTimeStore get() {
    return provideInstance();
  }

  public static ProvideLegacyPlayedTimeStoreFactory create() {
    // Returns the shared factory from the holder, which is created the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static LegacyPlayedTimeStore provideInstance() {
    LegacyPlayedTimeStore result = RepositoryModule.INSTANCE.provideLegacyPlayedTimeStore();
    Preconditions.checkNotNull(result);
    return result;
  }

  private static final class InstanceHolder {
    private static final ProvideLegacyPlayedTimeStoreFactory INSTANCE =
        new ProvideLegacyPlayedTimeStoreFactory();
  }
}
