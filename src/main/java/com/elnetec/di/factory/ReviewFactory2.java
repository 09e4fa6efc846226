/*
 * Supplies CompletableBatchCommand by passing a CacheClearer through
 * ApiValidators.bindCompletableBatchCommand. get() draws a CacheClearer from its provider each
 * time and then calls the static provideReview(), which callers may also use directly.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.CacheClearer;
import com.elnetec.interactor.CompletableBatchCommand;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewFactory2 implements Factory<CompletableBatchCommand> {
  private final Provider<CacheClearer> cacheClearerProvider;

  public ReviewFactory2(Provider<CacheClearer> cacheClearerProvider) {
    this.cacheClearerProvider = cacheClearerProvider;
  }

  public static ReviewFactory2 create(Provider<CacheClearer> cacheClearerProvider) {
    return new ReviewFactory2(cacheClearerProvider);
  }

  public static CompletableBatchCommand provideReview(CacheClearer cacheClearer) {
    // A null from the binding is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiValidators.INSTANCE.bindCompletableBatchCommand(cacheClearer));
  }

  @Override
  public CompletableBatchCommand get() {
    return provideReview(cacheClearerProvider.get());
  }
}
