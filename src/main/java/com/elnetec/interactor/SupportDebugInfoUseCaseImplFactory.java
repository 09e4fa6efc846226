/*
 * Builds SupportDebugInfoUseCaseImpl objects for dependency injection around a DebugInfoBuilder
 * from one provider.
 */
package com.elnetec.interactor;

import com.elnetec.di.player2.DebugInfoBuilder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportDebugInfoUseCaseImplFactory
    implements Factory<SupportDebugInfoUseCaseImpl> {
  private final Provider<DebugInfoBuilder> holderProvider;

  public SupportDebugInfoUseCaseImplFactory(Provider<DebugInfoBuilder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static SupportDebugInfoUseCaseImplFactory create(
      Provider<DebugInfoBuilder> holderProvider) {
    return new SupportDebugInfoUseCaseImplFactory(holderProvider);
  }

  /**
   * Direct path for a caller already holding a builder.
   */
  public static SupportDebugInfoUseCaseImpl newInstance(DebugInfoBuilder holder) {
    return new SupportDebugInfoUseCaseImpl(holder);
  }

  @Override
  public SupportDebugInfoUseCaseImpl get() {
    // Asks the provider on every call and returns a new use case wrapping that builder, so no
    // instance is cached here.
    return newInstance(holderProvider.get());
  }
}
