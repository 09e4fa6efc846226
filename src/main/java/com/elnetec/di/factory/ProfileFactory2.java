/*
 * Produces a NetworkDiagnosticAction by passing an AppStartupUseCase from the provider to
 * ImplUnwrapper.INSTANCE.provideNetworkDiagnosticAction.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AppStartupUseCase;
import com.elnetec.interactor.NetworkDiagnosticAction;

public final class ProfileFactory2 implements dagger.internal.Factory<NetworkDiagnosticAction> {
  /**
   * The provider is stored unresolved, so the use case is obtained only on get().
   */
  private final javax.inject.Provider<AppStartupUseCase> provider;

  public ProfileFactory2(javax.inject.Provider<AppStartupUseCase> provider) {
    this.provider = provider;
  }

  public static ProfileFactory2 create(javax.inject.Provider<AppStartupUseCase> provider) {
    return new ProfileFactory2(provider);
  }

  public static NetworkDiagnosticAction provideProfile(AppStartupUseCase instance) {
    // checkNotNullFromProvides throws NullPointerException if the result is null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ImplUnwrapper.INSTANCE.provideNetworkDiagnosticAction(instance));
  }

  @Override
  public NetworkDiagnosticAction get() {
    // Nothing is cached, so each call resolves the use case again.
    return provideProfile(provider.get());
  }
}
