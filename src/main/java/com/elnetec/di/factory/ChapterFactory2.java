/*
 * Supplies MediaDownloadStatusProvider by passing an AudiobookExpirationService through
 * ApiValidators.bindMediaDownloadStatusProvider. create() wraps a provider, and get() asks that
 * provider for a service on each call before applying the static provideChapter().
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookExpirationService;
import com.elnetec.interactor.MediaDownloadStatusProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChapterFactory2 implements Factory<MediaDownloadStatusProvider> {
  private final Provider<AudiobookExpirationService> audiobookExpirationServiceProvider;

  public ChapterFactory2(
      Provider<AudiobookExpirationService> audiobookExpirationServiceProvider) {
    this.audiobookExpirationServiceProvider = audiobookExpirationServiceProvider;
  }

  public static ChapterFactory2 create(
      Provider<AudiobookExpirationService> audiobookExpirationServiceProvider) {
    return new ChapterFactory2(audiobookExpirationServiceProvider);
  }

  public static MediaDownloadStatusProvider provideChapter(AudiobookExpirationService audiobook) {
    // The not-null check turns a null from the binding into a NullPointerException, so consumers
    // never see null from this path.
    return Preconditions.checkNotNullFromProvides(ApiValidators.INSTANCE.bindMediaDownloadStatusProvider(audiobook));
  }

  @Override
  public MediaDownloadStatusProvider get() {
    return provideChapter(audiobookExpirationServiceProvider.get());
  }
}
