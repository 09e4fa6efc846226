package com.elnetec.di.factory;

import com.elnetec.interactor.ActivationMethodsProvider;
import com.elnetec.interactor.ActivationMethodsQuery;

/**
 * Exposes an ActivationMethodsProvider as ActivationMethodsQuery. No instance is kept, so each
 * get() yields whatever the provider yields.
 */
public final class ActivationMethodsQueryFactory implements h.b.c<ActivationMethodsQuery> {
  private final k.a.a<ActivationMethodsProvider> provider;

  public ActivationMethodsQueryFactory(k.a.a<ActivationMethodsProvider> provider) {
    this.provider = provider;
  }

  /**
   * The result is always the argument itself; ApiValidators only receives it first.
   */
  public static ActivationMethodsQuery proxyProvideActivationMethodsQuery(ActivationMethodsProvider activationMethodsProvider) {
    ApiValidators.INSTANCE.provideActivationMethodsQuery(activationMethodsProvider);
    h.b.e_2.d(activationMethodsProvider);
    return (ActivationMethodsQuery) activationMethodsProvider;
  }

  public static ActivationMethodsQueryFactory create(k.a.a<ActivationMethodsProvider> provider) {
    return new ActivationMethodsQueryFactory(provider);
  }

  @Override
  public ActivationMethodsQuery get() {
    return proxyProvideActivationMethodsQuery(this.provider.get());
  }
}
