/*
 * Supplies an InboxPageSource by passing an InboxPageLoader to
 * ApiValidators.INSTANCE.bindInboxPageSource and rejecting a null result.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.InboxPageLoader;
import com.elnetec.interactor.InboxPageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedHandlerFactory implements Factory<InboxPageSource> {
  private final Provider<InboxPageLoader> provider;

  public ValidatedHandlerFactory(Provider<InboxPageLoader> provider) {
    this.provider = provider;
  }

  public static ValidatedHandlerFactory create(Provider<InboxPageLoader> provider) {
    // Creates a fresh factory per call.
    return new ValidatedHandlerFactory(provider);
  }

  /**
   * Static route for callers already holding a loader; it skips the provider but keeps the same
   * null check.
   */
  public static InboxPageSource proxyProvide(InboxPageLoader instance) {
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindInboxPageSource(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InboxPageSource get() {
    return proxyProvide(provider.get());
  }
}
