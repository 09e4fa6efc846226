package com.elnetec.di.factory;

import com.elnetec.di.factory2.PlaylistTask;
import com.elnetec.di.factory2.StorageChangeMonitor;
import h.b.c;
import h.b.e_2;
import k.a.a;

public final class ReviewFactory implements c<PlaylistTask> {
  private final a<StorageChangeMonitor> provider;

  public ReviewFactory(a<StorageChangeMonitor> provider) {
    this.provider = provider;
  }

  public static ReviewFactory create(a<StorageChangeMonitor> provider) {
    return new ReviewFactory(provider);
  }

  /**
   * Returns the given StorageChangeMonitor as PlaylistTask. StorageChangeMonitor must stay
   * assignable to PlaylistTask for this direct return to compile.
   */
  public static PlaylistTask provide(StorageChangeMonitor storageChangeMonitor) {
    ServiceBindings.INSTANCE.bindPlaylistTask(storageChangeMonitor);
    e_2.d(storageChangeMonitor);
    return storageChangeMonitor;
  }

  @Override
  public PlaylistTask get() {
    return provide(this.provider.get());
  }
}
