/*
 * Supplies a Shortener by passing a ParagraphShortener from its provider to
 * AppModule.INSTANCE.bindShortener. No module instance is held because the binding goes through
 * the shared AppModule.INSTANCE; a null result throws NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.app.provider.ParagraphShortener;
import com.elnetec.app.provider.Shortener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedCallbackFactory implements Factory<Shortener> {
  private final Provider<ParagraphShortener> provider;

  public ValidatedCallbackFactory(Provider<ParagraphShortener> provider) {
    this.provider = provider;
  }

  public static ValidatedCallbackFactory create(Provider<ParagraphShortener> provider) {
    return new ValidatedCallbackFactory(provider);
  }

  public static Shortener proxyProvide(ParagraphShortener instance) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.bindShortener(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Shortener get() {
    // The provider is queried on every call, so the ParagraphShortener's lifetime follows its own
    // binding.
    return proxyProvide(provider.get());
  }
}
