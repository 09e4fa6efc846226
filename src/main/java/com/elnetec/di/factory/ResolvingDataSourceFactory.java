/*
 * Supplies an ExoPlayer ResolvingDataSource.Factory by combining an HttpDataSource.Factory with a
 * MediaUrlResolverWrapper through createResolvingDataSourceFactory on a stored PlaybackModule.
 * get() asks the two providers in order, the HTTP factory first and then the wrapper; if the first
 * throws, the wrapper provider is never asked. provideResolvingDataSourceFactory() takes ready
 * instances.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.MediaUrlResolverWrapper;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResolvingDataSourceFactory implements Factory<ResolvingDataSource.Factory> {
  /**
   * Captured at construction and reused for every get().
   */
  private final PlaybackModule module;

  /**
   * Supplies the HttpDataSource.Factory passed as the first argument after the module.
   */
  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  /**
   * Supplies the wrapper passed as the last argument, and is asked only after the HTTP factory
   * provider returns.
   */
  private final Provider<MediaUrlResolverWrapper> wrapperProvider;

  public ResolvingDataSourceFactory(PlaybackModule module,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<MediaUrlResolverWrapper> wrapperProvider) {
    this.module = module;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  public static ResolvingDataSourceFactory create(PlaybackModule module,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<MediaUrlResolverWrapper> wrapperProvider) {
    return new ResolvingDataSourceFactory(module, httpDataSourceFactoryProvider, wrapperProvider);
  }

  public static ResolvingDataSource.Factory provideResolvingDataSourceFactory(
      PlaybackModule instance, HttpDataSource.Factory httpDataSourceFactory,
      MediaUrlResolverWrapper wrapper) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createResolvingDataSourceFactory(httpDataSourceFactory, wrapper));
  }

  @Override
  public ResolvingDataSource.Factory get() {
    return provideResolvingDataSourceFactory(module, httpDataSourceFactoryProvider.get(), wrapperProvider.get());
  }
}
