/*
 * Each lookup reads the delegate provider and passes the impl through
 * AppModule.bindDeeplinkFactory, then Dagger's null check, then the cast, in that order.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the DeeplinkFactoryImpl from the delegate as DeeplinkFactory, returning that same
 * object.
 */
public final class CheckedProviderFactory implements Factory<com.elnetec.deeplink.navigation.DeeplinkFactory> {
  private final Provider<com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl> delegate;

  public CheckedProviderFactory(Provider<com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl> delegate) {
    this.delegate = delegate;
  }

  public static CheckedProviderFactory create(
      Provider<com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl> delegate) {
    return new CheckedProviderFactory(delegate);
  }

  public static com.elnetec.deeplink.navigation.DeeplinkFactory provide(
      com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl input) {
    // Its return value is unused, and it sees the input before the null check does.
    AppModule.INSTANCE.bindDeeplinkFactory(input);
    Preconditions.checkNotNullFromProvides(input);
    // Throws ClassCastException if the impl's class does not implement DeeplinkFactory.
    return (com.elnetec.deeplink.navigation.DeeplinkFactory) input;
  }

  @Override
  public com.elnetec.deeplink.navigation.DeeplinkFactory get() {
    return provide(delegate.get());
  }
}
