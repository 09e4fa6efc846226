package com.elnetec.di.factory;

import com.elnetec.interactor.AppStartupUseCase;
import com.elnetec.interactor.NetworkDiagnosticAction;

/**
 * Maps an AppStartupUseCase to the NetworkDiagnosticAction binding through ImplUnwrapper.INSTANCE.
 */
public final class ProfileFactory2 implements h.b.c<NetworkDiagnosticAction> {
  private final k.a.a<AppStartupUseCase> provider;

  public ProfileFactory2(k.a.a<AppStartupUseCase> provider) {
    this.provider = provider;
  }

  public static ProfileFactory2 create(k.a.a<AppStartupUseCase> provider) {
    return new ProfileFactory2(provider);
  }

  public static NetworkDiagnosticAction provideProfile(AppStartupUseCase instance) {
    return h.b.e_2.d(ImplUnwrapper.INSTANCE.provideNetworkDiagnosticAction(instance));
  }

  @Override
  public NetworkDiagnosticAction get() {
    // The use case is resolved on every call, and nothing is cached here.
    return provideProfile(provider.get());
  }
}
