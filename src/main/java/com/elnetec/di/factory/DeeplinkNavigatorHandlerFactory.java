/*
 * Dagger factory that offers a DeeplinkNavigatorImpl as DeeplinkNavigatorHandler. get() pulls the
 * implementation from the provider, and provide() calls AppModule.bindDeeplinkNavigatorHandler
 * with it and returns that same object.
 */
package com.elnetec.di.factory;

import com.elnetec.deeplink.navigation.DeeplinkNavigatorHandler;
import com.elnetec.deeplink.navigation.DeeplinkNavigatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeeplinkNavigatorHandlerFactory implements Factory<DeeplinkNavigatorHandler> {
  /**
   * Read on every get(); the factory holds no instance of its own.
   */
  private final Provider<DeeplinkNavigatorImpl> provider;

  public DeeplinkNavigatorHandlerFactory(Provider<DeeplinkNavigatorImpl> provider) {
    this.provider = provider;
  }

  public static DeeplinkNavigatorHandlerFactory create(Provider<DeeplinkNavigatorImpl> provider) {
    return new DeeplinkNavigatorHandlerFactory(provider);
  }

  public static DeeplinkNavigatorHandler provide(DeeplinkNavigatorImpl deeplinkNavigatorImpl) {
    // The result of the module call is not used.
    AppModule.INSTANCE.bindDeeplinkNavigatorHandler(deeplinkNavigatorImpl);
    // Null from the provider throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(deeplinkNavigatorImpl);
    return deeplinkNavigatorImpl;
  }

  @Override
  public DeeplinkNavigatorHandler get() {
    return provide(this.provider.get());
  }
}
