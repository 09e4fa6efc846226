package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.OfflinePlayRequestProvider;
import com.elnetec.interactor.PlaybackQuery;
import h.b.c;
import k.a.a;

/**
 * Returns the OfflinePlayRequestProvider as PlaybackQuery after ImplUnwrapper binds it. Each get()
 * reads the source and binds again.
 */
public final class PlaybackQueryFactory implements c<PlaybackQuery> {
  private final a<OfflinePlayRequestProvider> provider;

  public PlaybackQueryFactory(final a<OfflinePlayRequestProvider> provider) {
    this.provider = provider;
  }

  public static PlaybackQueryFactory create(final a<OfflinePlayRequestProvider> provider) {
    return new PlaybackQueryFactory(provider);
  }

  public static PlaybackQuery providePlaybackQuery(final OfflinePlayRequestProvider impl) {
    ImplUnwrapper.INSTANCE.bindOfflinePlayRequestProvider(impl);
    d(impl);
    return impl;
  }

  @Override
  public PlaybackQuery get() {
    return providePlaybackQuery(this.provider.get());
  }
}
