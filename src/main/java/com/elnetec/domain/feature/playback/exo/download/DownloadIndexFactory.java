package com.elnetec.domain.feature.playback.exo.download;

import com.google.android.exoplayer2.offline.DownloadIndex;

/**
 * Supplies a new ExoDownloadIndexReader on each get(), wrapping the DownloadIndex current at that
 * call.
 */
public final class DownloadIndexFactory implements h.b.c<ExoDownloadIndexReader> {
  private final k.a.a<DownloadIndex> indexProvider;

  public DownloadIndexFactory(k.a.a<DownloadIndex> indexProvider) {
    this.indexProvider = indexProvider;
  }

  public static DownloadIndexFactory create(k.a.a<DownloadIndex> indexProvider) {
    return new DownloadIndexFactory(indexProvider);
  }

  public static ExoDownloadIndexReader newInstance(DownloadIndex index) {
    return new ExoDownloadIndexReader(index);
  }

  @Override
  public ExoDownloadIndexReader get() {
    return newInstance(indexProvider.get());
  }
}
