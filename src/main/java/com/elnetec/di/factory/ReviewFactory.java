/*
 * Dagger factory that gives a StorageChangeMonitor as PlaylistTask. get() pulls the monitor from
 * the provider, and provide() returns the same object after ServiceBindings.bindPlaylistTask.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.PlaylistTask;
import com.elnetec.di.factory2.StorageChangeMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewFactory implements Factory<PlaylistTask> {
  /**
   * Read on every get(); nothing is kept here.
   */
  private final Provider<StorageChangeMonitor> provider;

  public ReviewFactory(Provider<StorageChangeMonitor> provider) {
    this.provider = provider;
  }

  public static ReviewFactory create(Provider<StorageChangeMonitor> provider) {
    return new ReviewFactory(provider);
  }

  public static PlaylistTask provide(StorageChangeMonitor storageChangeMonitor) {
    // Result dropped.
    ServiceBindings.INSTANCE.bindPlaylistTask(storageChangeMonitor);
    // Null throws NullPointerException.
    Preconditions.checkNotNullFromProvides(storageChangeMonitor);
    return storageChangeMonitor;
  }

  @Override
  public PlaylistTask get() {
    return provide(this.provider.get());
  }
}
