/*
 * Supplies ResetPassInteractor by passing a DownloadRemover to
 * ApiValidators.bindResetPassInteractor. The factory is built with its constructor and asks its
 * provider on every get().
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DownloadRemover;
import com.elnetec.interactor.ResetPassInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenFactory2 implements Factory<ResetPassInteractor> {
  private final Provider<DownloadRemover> downloadsProvider;

  public TokenFactory2(Provider<DownloadRemover> downloadsProvider) {
    this.downloadsProvider = downloadsProvider;
  }

  public static ResetPassInteractor provideToken(DownloadRemover downloads) {
    // A null binding result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiValidators.INSTANCE.bindResetPassInteractor(downloads));
  }

  @Override
  public ResetPassInteractor get() {
    return provideToken(downloadsProvider.get());
  }
}
