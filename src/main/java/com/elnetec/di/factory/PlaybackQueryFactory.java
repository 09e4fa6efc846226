/*
 * Supplies PlaybackQuery by returning the OfflinePlayRequestProvider from its provider, after
 * ImplUnwrapper.INSTANCE.providePlaybackQuery and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.OfflinePlayRequestProvider;
import com.elnetec.interactor.PlaybackQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackQueryFactory implements Factory<PlaybackQuery> {
  private final Provider<OfflinePlayRequestProvider> provider;

  public PlaybackQueryFactory(final Provider<OfflinePlayRequestProvider> provider) {
    this.provider = provider;
  }

  public static PlaybackQueryFactory create(final Provider<OfflinePlayRequestProvider> provider) {
    return new PlaybackQueryFactory(provider);
  }

  public static PlaybackQuery providePlaybackQuery(final OfflinePlayRequestProvider impl) {
    // The unwrapper's result is dropped, so callers receive the provider's
    // OfflinePlayRequestProvider itself. A null one reaches this call before the check throws.
    ImplUnwrapper.INSTANCE.providePlaybackQuery(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public PlaybackQuery get() {
    return providePlaybackQuery(this.provider.get());
  }
}
