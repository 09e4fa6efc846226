/*
 * get() resolves a DeeplinkRouter from the provider and routes it through provideReport, which
 * null-checks the module's result.
 */
package com.elnetec.di.factory;

import com.elnetec.deeplink.navigation.DeeplinkNavigator;
import com.elnetec.deeplink.navigation.DeeplinkRouter;

/**
 * Binds DeeplinkRouter as the DeeplinkNavigator type through AppModule.INSTANCE.
 */
public final class ReportFactory2 implements dagger.internal.Factory<DeeplinkNavigator> {
  /**
   * The provider is kept unresolved, so the router is not fetched until get() is called.
   */
  private final javax.inject.Provider<DeeplinkRouter> provider;

  public ReportFactory2(javax.inject.Provider<DeeplinkRouter> provider) {
    this.provider = provider;
  }

  public static ReportFactory2 create(javax.inject.Provider<DeeplinkRouter> provider) {
    return new ReportFactory2(provider);
  }

  public static DeeplinkNavigator provideReport(DeeplinkRouter instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindDeeplinkNavigator(instance));
  }

  @Override
  public DeeplinkNavigator get() {
    return provideReport(provider.get());
  }
}
