/*
 * Supplies a FragmentNavigator by resolving a FragmentNavigatorImpl from its provider and passing
 * it to AppModule.INSTANCE.bindFragmentNavigator.
 */
package com.elnetec.di.factory;

import com.elnetec.ui.dialog.FragmentNavigator;
import com.elnetec.app.feature.content.legal.FragmentNavigatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedSessionFactory implements Factory<FragmentNavigator> {
  private final Provider<FragmentNavigatorImpl> provider;

  public ValidatedSessionFactory(Provider<FragmentNavigatorImpl> provider) {
    this.provider = provider;
  }

  public static ValidatedSessionFactory create(Provider<FragmentNavigatorImpl> provider) {
    return new ValidatedSessionFactory(provider);
  }

  public static FragmentNavigator proxyProvide(FragmentNavigatorImpl instance) {
    // Null results from the binding raise NullPointerException here with the message shown, so
    // injection never receives null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.bindFragmentNavigator(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FragmentNavigator get() {
    // Queries the provider on each call.
    return proxyProvide(provider.get());
  }
}
