/*
 * Dagger factory binding SupportDebugInfoUseCaseImpl to SupportDebugInfoUseCase. get() obtains the
 * implementation from the provider, and provide() passes it to ImplUnwrapper before returning the
 * same object typed as the interface.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.SupportDebugInfoUseCase;
import com.elnetec.interactor.SupportDebugInfoUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChapterFactory implements Factory<SupportDebugInfoUseCase> {
  /**
   * Asked on each get(); this factory caches nothing.
   */
  private final Provider<SupportDebugInfoUseCaseImpl> provider;

  public ChapterFactory(Provider<SupportDebugInfoUseCaseImpl> provider) {
    this.provider = provider;
  }

  public static ChapterFactory create(Provider<SupportDebugInfoUseCaseImpl> provider) {
    return new ChapterFactory(provider);
  }

  public static SupportDebugInfoUseCase provide(SupportDebugInfoUseCaseImpl supportDebugInfoUseCaseImpl) {
    // Return value discarded; only the argument flows out.
    ImplUnwrapper.INSTANCE.provideSupportDebugInfoUseCase(supportDebugInfoUseCaseImpl);
    // Throws NullPointerException if the provider supplied null.
    Preconditions.checkNotNullFromProvides(supportDebugInfoUseCaseImpl);
    return supportDebugInfoUseCaseImpl;
  }

  @Override
  public SupportDebugInfoUseCase get() {
    return provide(this.provider.get());
  }
}
