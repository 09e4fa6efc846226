/*
 * Delivers the DeeplinkRouter from the delegate as a DeeplinkNavigator; provide passes it to
 * AppModule.bindDeeplinkNavigator, null-checks it and casts it, so router and navigator are one
 * object.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedSourceFactory implements Factory<com.elnetec.deeplink.navigation.DeeplinkNavigator> {
  /**
   * Queried on each get; nothing is stored.
   */
  private final Provider<com.elnetec.deeplink.navigation.DeeplinkRouter> delegate;

  public CheckedSourceFactory(Provider<com.elnetec.deeplink.navigation.DeeplinkRouter> delegate) {
    this.delegate = delegate;
  }

  public static CheckedSourceFactory create(
      Provider<com.elnetec.deeplink.navigation.DeeplinkRouter> delegate) {
    return new CheckedSourceFactory(delegate);
  }

  public static com.elnetec.deeplink.navigation.DeeplinkNavigator provide(
      com.elnetec.deeplink.navigation.DeeplinkRouter input) {
    AppModule.INSTANCE.bindDeeplinkNavigator(input);
    Preconditions.checkNotNullFromProvides(input);
    // A router class that does not implement DeeplinkNavigator fails here with ClassCastException.
    return (com.elnetec.deeplink.navigation.DeeplinkNavigator) input;
  }

  @Override
  public com.elnetec.deeplink.navigation.DeeplinkNavigator get() {
    return provide(delegate.get());
  }
}
