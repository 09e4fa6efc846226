/*
 * Supplies DownloadInfosQuery by passing a DownloadMediaInfoProvider to
 * ApiValidators.bindDownloadInfosQuery. The factory is built with its public constructor and asks
 * the provider on every get().
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DownloadInfosQuery;
import com.elnetec.interactor.DownloadMediaInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListenerFactory implements Factory<DownloadInfosQuery> {
  private final Provider<DownloadMediaInfoProvider> downloadsProvider;

  public ListenerFactory(Provider<DownloadMediaInfoProvider> downloadsProvider) {
    this.downloadsProvider = downloadsProvider;
  }

  public static DownloadInfosQuery provideListener(DownloadMediaInfoProvider downloads) {
    // A null result from the binding raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiValidators.INSTANCE.bindDownloadInfosQuery(downloads));
  }

  @Override
  public DownloadInfosQuery get() {
    return provideListener(downloadsProvider.get());
  }
}
