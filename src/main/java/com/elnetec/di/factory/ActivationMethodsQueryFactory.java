/*
 * Supplies an ActivationMethodsQuery by taking the ActivationMethodsProvider from the injected
 * provider and handing back that same object under the query type. get() fetches the dependency,
 * and the static proxy method then runs the ImplUnwrapper call and the null check before the cast.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ActivationMethodsProvider;
import com.elnetec.interactor.ActivationMethodsQuery;

public final class ActivationMethodsQueryFactory implements dagger.internal.Factory<ActivationMethodsQuery> {
  private final javax.inject.Provider<ActivationMethodsProvider> provider;

  public ActivationMethodsQueryFactory(javax.inject.Provider<ActivationMethodsProvider> provider) {
    this.provider = provider;
  }

  /**
   * The result is always the argument itself; ImplUnwrapper only receives it first.
   */
  public static ActivationMethodsQuery proxyProvideActivationMethodsQuery(ActivationMethodsProvider activationMethodsProvider) {
    ImplUnwrapper.INSTANCE.provideActivationMethodsQuery(activationMethodsProvider);
    // Dagger's check throws NullPointerException when the argument is null, so a null provider
    // result fails here and not at a later use; ImplUnwrapper has already received it by then.
    dagger.internal.Preconditions.checkNotNullFromProvides(activationMethodsProvider);
    return (ActivationMethodsQuery) activationMethodsProvider;
  }

  public static ActivationMethodsQueryFactory create(javax.inject.Provider<ActivationMethodsProvider> provider) {
    return new ActivationMethodsQueryFactory(provider);
  }

  @Override
  public ActivationMethodsQuery get() {
    return proxyProvideActivationMethodsQuery(this.provider.get());
  }
}
