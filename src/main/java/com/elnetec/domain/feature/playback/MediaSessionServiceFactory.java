/*
 * Dagger factory that assembles a PlaybackSessionUpdater from six dependencies: a Context, an
 * ImageLoader, a PlayStateManager, a PlayerPreset, a ConnectivityChecker and a MediaSessionCompat.
 * The constructor, or create, stores one provider per dependency. get() resolves all six and
 * passes them to the static newInstance, which calls the PlaybackSessionUpdater constructor in the
 * same order. No state besides the six providers is kept.
 */
package com.elnetec.domain.feature.playback;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.elnetec.h.g.image.ImageLoader;
import com.elnetec.domain.feature.playback.connectivity.ConnectivityChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaSessionServiceFactory implements Factory<PlaybackSessionUpdater> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlayStateManager> playStateManagerProvider;

  private final Provider<PlayerPreset> playerPresetProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<MediaSessionCompat> mediaSessionCompatProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(). A null provider
   * is not rejected here and would throw only when get() calls it.
   */
  public MediaSessionServiceFactory(Provider<Context> contextProvider,
                                    Provider<ImageLoader> imageLoaderProvider,
                                    Provider<PlayStateManager> playStateManagerProvider,
                                    Provider<PlayerPreset> playerPresetProvider,
                                    Provider<ConnectivityChecker> connectivityCheckerProvider,
                                    Provider<MediaSessionCompat> mediaSessionCompatProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playStateManagerProvider = playStateManagerProvider;
    this.playerPresetProvider = playerPresetProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.mediaSessionCompatProvider = mediaSessionCompatProvider;
  }

  /**
   * Static alternative to the constructor, with identical argument order.
   */
  public static MediaSessionServiceFactory create(Provider<Context> contextProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<PlayStateManager> playStateManagerProvider,
                                                  Provider<PlayerPreset> playerPresetProvider,
                                                  Provider<ConnectivityChecker> connectivityCheckerProvider,
                                                  Provider<MediaSessionCompat> mediaSessionCompatProvider) {
    return new MediaSessionServiceFactory(contextProvider, imageLoaderProvider, playStateManagerProvider,
      playerPresetProvider, connectivityCheckerProvider, mediaSessionCompatProvider);
  }

  @Override
  public PlaybackSessionUpdater get() {
    // Each provider's get() is called once per invocation, left to right in parameter order.
    // Whether the returned objects are shared between invocations depends on how each provider is
    // scoped, not on this class.
    return newInstance(contextProvider.get(), imageLoaderProvider.get(), playStateManagerProvider.get(),
      playerPresetProvider.get(), connectivityCheckerProvider.get(), mediaSessionCompatProvider.get());
  }

  public static PlaybackSessionUpdater newInstance(Context context,
                                                   ImageLoader imageLoader,
                                                   PlayStateManager playStateManager,
                                                   PlayerPreset playerPreset,
                                                   ConnectivityChecker connectivityChecker,
                                                   MediaSessionCompat mediaSessionCompat) {
    // Arguments are forwarded by position, so this order has to stay aligned with the
    // PlaybackSessionUpdater constructor.
    return new PlaybackSessionUpdater(context, imageLoader, playStateManager, playerPreset,
      connectivityChecker, mediaSessionCompat);
  }
}
