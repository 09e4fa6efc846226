/*
 * Supplies the FallbackUrlProvider binding. get() pulls a Fallback404UrlProvider from the injected
 * provider, passes it through AppModule.bindFallbackUrlProvider and returns the result. The static
 * create() and provideAnalyticsTracker() let callers build the factory, or run the binding without
 * a provider.
 */
package com.elnetec.di.factory;

import com.elnetec.app.wiring.storage.cache.Fallback404UrlProvider;
import com.elnetec.app.wiring.storage.cache.FallbackUrlProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory3 implements Factory<FallbackUrlProvider> {
  /**
   * This provider is asked once per get(), and the factory keeps no instance of its own, so any
   * reuse comes from how the provider is scoped.
   */
  private final Provider<Fallback404UrlProvider> fallbackUrlProvider404Provider;

  public AnalyticsTrackerFactory3(
      Provider<Fallback404UrlProvider> fallbackUrlProvider404Provider) {
    this.fallbackUrlProvider404Provider = fallbackUrlProvider404Provider;
  }

  public static AnalyticsTrackerFactory3 create(
      Provider<Fallback404UrlProvider> fallbackUrlProvider404Provider) {
    return new AnalyticsTrackerFactory3(fallbackUrlProvider404Provider);
  }

  public static FallbackUrlProvider provideAnalyticsTracker(
      Fallback404UrlProvider fallbackUrlProvider404) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives null here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindFallbackUrlProvider(fallbackUrlProvider404));
  }

  @Override
  public FallbackUrlProvider get() {
    return provideAnalyticsTracker(fallbackUrlProvider404Provider.get());
  }
}
