package com.elnetec.di.factory;

import com.elnetec.interactor.SupportDebugInfoUseCase;
import com.elnetec.interactor.SupportDebugInfoUseCaseImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Supplies SupportDebugInfoUseCase by returning the provider's SupportDebugInfoUseCaseImpl itself.
 */
public final class ChapterFactory implements c<SupportDebugInfoUseCase> {
  private final a<SupportDebugInfoUseCaseImpl> provider;

  public ChapterFactory(a<SupportDebugInfoUseCaseImpl> provider) {
    this.provider = provider;
  }

  public static ChapterFactory create(a<SupportDebugInfoUseCaseImpl> provider) {
    return new ChapterFactory(provider);
  }

  public static SupportDebugInfoUseCase provide(SupportDebugInfoUseCaseImpl supportDebugInfoUseCaseImpl) {
    // The bind result is ignored, so only the argument reaches callers. Each get() fetches from
    // the provider anew.
    ImplUnwrapper.INSTANCE.bindSupportDebugInfoUseCase(supportDebugInfoUseCaseImpl);
    e_2.d(supportDebugInfoUseCaseImpl);
    return supportDebugInfoUseCaseImpl;
  }

  @Override
  public SupportDebugInfoUseCase get() {
    return provide(this.provider.get());
  }
}
