package com.elnetec.di.factory;

import com.elnetec.deeplink.navigation.DeeplinkNavigatorHandler;
import com.elnetec.deeplink.navigation.DeeplinkNavigatorImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Exposes the injected DeeplinkNavigatorImpl as DeeplinkNavigatorHandler, returning the same
 * object.
 */
public final class DeeplinkNavigatorHandlerFactory implements c<DeeplinkNavigatorHandler> {
  private final a<DeeplinkNavigatorImpl> provider;

  public DeeplinkNavigatorHandlerFactory(a<DeeplinkNavigatorImpl> provider) {
    this.provider = provider;
  }

  public static DeeplinkNavigatorHandlerFactory create(a<DeeplinkNavigatorImpl> provider) {
    return new DeeplinkNavigatorHandlerFactory(provider);
  }

  public static DeeplinkNavigatorHandler provide(DeeplinkNavigatorImpl deeplinkNavigatorImpl) {
    // The bind call's result is discarded. What goes back to the caller is the same
    // deeplinkNavigatorImpl argument.
    AppModule.INSTANCE.bindDeeplinkNavigator(deeplinkNavigatorImpl);
    e_2.d(deeplinkNavigatorImpl);
    return deeplinkNavigatorImpl;
  }

  @Override
  public DeeplinkNavigatorHandler get() {
    // The provider is queried on every get(), and this class keeps no instance of its own.
    return provide(this.provider.get());
  }
}
