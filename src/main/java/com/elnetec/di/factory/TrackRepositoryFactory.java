/*
 * Supplies a SnoozeContract by passing a SnoozeController from its provider to
 * bindAuthTokenRefresher on the held PlaybackModule and returning that result. get resolves the
 * controller first; proxyProvide does the module call and throws NullPointerException if it
 * returns null.
 */
package com.elnetec.di.factory;

import com.elnetec.snooze.SnoozeContract;
import com.elnetec.snooze.SnoozeController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackRepositoryFactory implements Factory<SnoozeContract> {
  private final PlaybackModule module;

  private final Provider<SnoozeController> provider;

  public TrackRepositoryFactory(PlaybackModule module, Provider<SnoozeController> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TrackRepositoryFactory create(PlaybackModule module,
      Provider<SnoozeController> provider) {
    // Builds a new factory on every call; no instance is shared.
    return new TrackRepositoryFactory(module, provider);
  }

  public static SnoozeContract proxyProvide(PlaybackModule instance,
      SnoozeController controller) {
    return Preconditions.checkNotNull(instance.bindAuthTokenRefresher(controller), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnoozeContract get() {
    return proxyProvide(module, provider.get());
  }
}
