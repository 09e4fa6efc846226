/*
 * Supplies an ActivityTracker by handing an InactivityTracker from its provider to
 * AppModule.INSTANCE.bindActivityTracker and returning the result, which must be non-null.
 */
package com.elnetec.di.factory;

import com.elnetec.app.wiring.storage.ActivityTracker;
import com.elnetec.app.wiring.storage.InactivityTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedObserverFactory implements Factory<ActivityTracker> {
  private final Provider<InactivityTracker> provider;

  public ValidatedObserverFactory(Provider<InactivityTracker> provider) {
    this.provider = provider;
  }

  public static ValidatedObserverFactory create(Provider<InactivityTracker> provider) {
    // New factory per call, wrapping the given provider.
    return new ValidatedObserverFactory(provider);
  }

  public static ActivityTracker proxyProvide(InactivityTracker instance) {
    // Any null returned by bindActivityTracker is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.bindActivityTracker(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityTracker get() {
    return proxyProvide(provider.get());
  }
}
