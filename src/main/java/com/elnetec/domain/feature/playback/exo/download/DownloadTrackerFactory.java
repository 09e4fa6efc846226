package com.elnetec.domain.feature.playback.exo.download;

import android.content.Context;

/**
 * Supplies a new ServiceDownloadController on each get(), using the Context and DownloadCache
 * current at that call. The DownloadCache fills its cacheFactory parameter.
 */
public final class DownloadTrackerFactory implements h.b.c<ServiceDownloadController> {
  private final k.a.a<Context> contextProvider;

  private final k.a.a<DownloadCache> cacheProvider;

  public DownloadTrackerFactory(k.a.a<Context> contextProvider,
      k.a.a<DownloadCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DownloadTrackerFactory create(k.a.a<Context> contextProvider,
      k.a.a<DownloadCache> cacheProvider) {
    return new DownloadTrackerFactory(contextProvider, cacheProvider);
  }

  public static ServiceDownloadController newInstance(Context context, DownloadCache cacheFactory) {
    return new ServiceDownloadController(context, cacheFactory);
  }

  @Override
  public ServiceDownloadController get() {
    return newInstance(contextProvider.get(), cacheProvider.get());
  }
}
