/*
 * Dagger factory for ServiceDownloadController that takes an Android Context and a
 * DownloadIndexReader.
 */
package com.elnetec.domain.feature.playback.exo.download;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new ServiceDownloadController on each get(), using the Context and DownloadIndexReader
 * current at that call. The DownloadIndexReader fills its cacheFactory parameter.
 */
public final class DownloadTrackerFactory implements Factory<ServiceDownloadController> {
  /**
   * The Context is requested from this provider on each get(); which Context it yields is up to
   * the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DownloadIndexReader> cacheProvider;

  public DownloadTrackerFactory(Provider<Context> contextProvider,
      Provider<DownloadIndexReader> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Stores providers only; no Context or reader is requested until get().
   */
  public static DownloadTrackerFactory create(Provider<Context> contextProvider,
      Provider<DownloadIndexReader> cacheProvider) {
    return new DownloadTrackerFactory(contextProvider, cacheProvider);
  }

  public static ServiceDownloadController newInstance(Context context, DownloadIndexReader cacheFactory) {
    return new ServiceDownloadController(context, cacheFactory);
  }

  @Override
  public ServiceDownloadController get() {
    return newInstance(contextProvider.get(), cacheProvider.get());
  }
}
