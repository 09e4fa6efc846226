/*
 * Binds PlayProgressSyncImpl to PlayProgressSync: get takes an implementation from its provider,
 * passes it to ServiceBindings.INSTANCE.bind and returns that same object.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.PlayProgressSync;
import com.elnetec.di.factory2.PlayProgressSyncImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationHubFactory implements Factory<PlayProgressSync> {
  private final Provider<PlayProgressSyncImpl> providerProvider;

  public NotificationHubFactory(Provider<PlayProgressSyncImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PlayProgressSync get() {
    return proxyBind(providerProvider.get());
  }

  public static NotificationHubFactory create(Provider<PlayProgressSyncImpl> providerProvider) {
    return new NotificationHubFactory(providerProvider);
  }

  /**
   * The object returned is impl itself; if impl is null, checkNotNullFromProvides throws
   * NullPointerException after bind has been called.
   */
  public static PlayProgressSync proxyBind(PlayProgressSyncImpl impl) {
    ServiceBindings.INSTANCE.bind(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
