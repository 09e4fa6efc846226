/*
 * Builds ResumeAllDownloadsCompletable objects for dependency injection around an
 * ExoDownloadController taken from one provider.
 */
package com.elnetec.interactor;

import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResumeAllDownloadsCompletableFactory
    implements Factory<ResumeAllDownloadsCompletable> {
  private final Provider<ExoDownloadController> downloadProvider;

  public ResumeAllDownloadsCompletableFactory(Provider<ExoDownloadController> downloadProvider) {
    this.downloadProvider = downloadProvider;
  }

  public static ResumeAllDownloadsCompletableFactory create(
      Provider<ExoDownloadController> downloadProvider) {
    return new ResumeAllDownloadsCompletableFactory(downloadProvider);
  }

  /**
   * Lets callers that already hold a controller skip the provider.
   */
  public static ResumeAllDownloadsCompletable newInstance(ExoDownloadController download) {
    return new ResumeAllDownloadsCompletable(download);
  }

  @Override
  public ResumeAllDownloadsCompletable get() {
    // A new ResumeAllDownloadsCompletable is made on every call, wrapping whatever controller the
    // provider returns at that moment.
    return newInstance(downloadProvider.get());
  }
}
