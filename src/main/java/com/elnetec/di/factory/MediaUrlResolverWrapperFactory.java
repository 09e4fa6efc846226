/*
 * Supplies MediaUrlResolverWrapper: get() takes a MediaUrlDataSpecResolver from its provider and
 * passes it to bindExoDownloadUrlResolver on the PlaybackModule given at construction.
 * ResolvingDataSourceFactory takes a provider of this same type.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.MediaUrlDataSpecResolver;
import com.elnetec.domain.feature.playback.exo.download.MediaUrlResolverWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaUrlResolverWrapperFactory implements Factory<MediaUrlResolverWrapper> {
  /**
   * The same module object serves every get() for the lifetime of this factory.
   */
  private final PlaybackModule module;

  private final Provider<MediaUrlDataSpecResolver> dataSpecResolverProvider;

  public MediaUrlResolverWrapperFactory(PlaybackModule module,
      Provider<MediaUrlDataSpecResolver> dataSpecResolverProvider) {
    this.module = module;
    this.dataSpecResolverProvider = dataSpecResolverProvider;
  }

  public static MediaUrlResolverWrapperFactory create(PlaybackModule module,
      Provider<MediaUrlDataSpecResolver> dataSpecResolverProvider) {
    return new MediaUrlResolverWrapperFactory(module, dataSpecResolverProvider);
  }

  public static MediaUrlResolverWrapper provideDownloadRequest(PlaybackModule instance,
      MediaUrlDataSpecResolver dataSpecResolver) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindExoDownloadUrlResolver(dataSpecResolver));
  }

  @Override
  public MediaUrlResolverWrapper get() {
    return provideDownloadRequest(module, dataSpecResolverProvider.get());
  }
}
