package com.elnetec.di.factory;

import com.elnetec.core.feature.deeplink.DeeplinkNavigator;
import com.elnetec.core.feature.deeplink.DeeplinkNavigatorImpl;

/**
 * Binds DeeplinkNavigatorImpl as the DeeplinkNavigator type through AppModule.INSTANCE.
 */
public final class ReportFactory2 implements h.b.c<DeeplinkNavigator> {
  private final k.a.a<DeeplinkNavigatorImpl> provider;

  public ReportFactory2(k.a.a<DeeplinkNavigatorImpl> provider) {
    this.provider = provider;
  }

  public static ReportFactory2 create(k.a.a<DeeplinkNavigatorImpl> provider) {
    return new ReportFactory2(provider);
  }

  public static DeeplinkNavigator provideReport(DeeplinkNavigatorImpl instance) {
    return h.b.e_2.d(AppModule.INSTANCE.provideDeeplinkNavigator(instance));
  }

  @Override
  public DeeplinkNavigator get() {
    // The implementation is fetched anew on each get(). This factory stores no result.
    return provideReport(provider.get());
  }
}
