/*
 * Serves a SchedulerPair as NotificationEvents: get reads the delegate provider once per call, and
 * provide passes the pair to AppModule.verifySchedulerPair, rejects null and casts.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedCacheFactory implements Factory<com.elnetec.source.notification.NotificationEvents> {
  /**
   * Read anew on each get call.
   */
  private final Provider<com.elnetec.app.async.SchedulerPair> delegate;

  public CheckedCacheFactory(Provider<com.elnetec.app.async.SchedulerPair> delegate) {
    this.delegate = delegate;
  }

  public static CheckedCacheFactory create(
      Provider<com.elnetec.app.async.SchedulerPair> delegate) {
    return new CheckedCacheFactory(delegate);
  }

  public static com.elnetec.source.notification.NotificationEvents provide(
      com.elnetec.app.async.SchedulerPair input) {
    AppModule.INSTANCE.verifySchedulerPair(input);
    Preconditions.checkNotNullFromProvides(input);
    // The cast succeeds only if the pair's runtime class implements NotificationEvents; otherwise
    // ClassCastException is thrown.
    return (com.elnetec.source.notification.NotificationEvents) input;
  }

  @Override
  public com.elnetec.source.notification.NotificationEvents get() {
    return provide(delegate.get());
  }
}
