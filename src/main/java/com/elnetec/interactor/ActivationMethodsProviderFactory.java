/*
 * Builds ActivationMethodsProvider objects for dependency injection by pulling an
 * ActivationMethodsSource and a NetworkOperatorChecker from two providers each time get() is
 * called.
 */
package com.elnetec.interactor;

import com.elnetec.h.g.network.NetworkOperatorChecker;
import com.elnetec.repository.ActivationMethodsSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivationMethodsProviderFactory implements Factory<ActivationMethodsProvider> {
  private final Provider<ActivationMethodsSource> contextProvider;

  private final Provider<NetworkOperatorChecker> managerProvider;

  public ActivationMethodsProviderFactory(Provider<ActivationMethodsSource> contextProvider,
      Provider<NetworkOperatorChecker> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  public static ActivationMethodsProviderFactory create(
      Provider<ActivationMethodsSource> contextProvider,
      Provider<NetworkOperatorChecker> managerProvider) {
    return new ActivationMethodsProviderFactory(contextProvider, managerProvider);
  }

  public static ActivationMethodsProvider newInstance(ActivationMethodsSource context,
      NetworkOperatorChecker manager) {
    return new ActivationMethodsProvider(context, manager);
  }

  @Override
  public ActivationMethodsProvider get() {
    // Each call asks both providers again and constructs a fresh ActivationMethodsProvider. Java
    // evaluates arguments left to right, so the source provider is queried before the checker
    // provider, and both are passed in the constructor's parameter order.
    return newInstance(contextProvider.get(), managerProvider.get());
  }
}
