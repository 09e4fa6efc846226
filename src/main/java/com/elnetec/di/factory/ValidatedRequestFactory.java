/*
 * Supplies a ContentUseCase by passing a SavePlaybackTimeInteractor to
 * ApiValidators.INSTANCE.bindContentUseCase; get resolves the interactor from its provider first,
 * while proxyProvide takes one ready-made.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ContentUseCase;
import com.elnetec.interactor.SavePlaybackTimeInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedRequestFactory implements Factory<ContentUseCase> {
  private final Provider<SavePlaybackTimeInteractor> provider;

  public ValidatedRequestFactory(Provider<SavePlaybackTimeInteractor> provider) {
    this.provider = provider;
  }

  public static ValidatedRequestFactory create(Provider<SavePlaybackTimeInteractor> provider) {
    return new ValidatedRequestFactory(provider);
  }

  public static ContentUseCase proxyProvide(SavePlaybackTimeInteractor instance) {
    // A null from bindContentUseCase causes NullPointerException with this message instead of a
    // null ContentUseCase.
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindContentUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentUseCase get() {
    return proxyProvide(provider.get());
  }
}
