/*
 * Returns an AudiobookPlaylistProvider as PlaybackQuery2. Each get() fetches it from the provider.
 * provideInstance forwards it to ImplUnwrapper.INSTANCE.providePlaybackQuery2, uses nothing that
 * call returns, and returns the same object cast to PlaybackQuery2 after checkNotNull.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookPlaylistProvider;
import com.elnetec.interactor.PlaybackQuery2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePlaybackQuery2Factory implements Factory<PlaybackQuery2> {
  private final Provider<AudiobookPlaylistProvider> provider;

  public ProvidePlaybackQuery2Factory(Provider<AudiobookPlaylistProvider> provider) {
    this.provider = provider;
  }

  @Override
  public PlaybackQuery2 get() {
    return provideInstance(provider.get());
  }

  public static ProvidePlaybackQuery2Factory create(Provider<AudiobookPlaylistProvider> provider) {
    return new ProvidePlaybackQuery2Factory(provider);
  }

  public static PlaybackQuery2 provideInstance(AudiobookPlaylistProvider impl) {
    ImplUnwrapper.INSTANCE.providePlaybackQuery2(impl);
    // Null is rejected only after the ImplUnwrapper call above.
    Preconditions.checkNotNull(impl);
    return (PlaybackQuery2) impl;
  }
}
