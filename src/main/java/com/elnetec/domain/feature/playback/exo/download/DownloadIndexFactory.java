/*
 * Dagger factory that wraps an ExoPlayer DownloadIndex in a new ExoDownloadIndexReader on each
 * get(), fetching the index from its provider at that moment.
 */
package com.elnetec.domain.feature.playback.exo.download;

import com.google.android.exoplayer2.offline.DownloadIndex;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadIndexFactory implements Factory<ExoDownloadIndexReader> {
  private final Provider<DownloadIndex> indexProvider;

  public DownloadIndexFactory(Provider<DownloadIndex> indexProvider) {
    this.indexProvider = indexProvider;
  }

  public static DownloadIndexFactory create(Provider<DownloadIndex> indexProvider) {
    return new DownloadIndexFactory(indexProvider);
  }

  /**
   * Static path for callers that already hold a DownloadIndex and need no provider.
   */
  public static ExoDownloadIndexReader newInstance(DownloadIndex index) {
    return new ExoDownloadIndexReader(index);
  }

  @Override
  public ExoDownloadIndexReader get() {
    return newInstance(indexProvider.get());
  }
}
