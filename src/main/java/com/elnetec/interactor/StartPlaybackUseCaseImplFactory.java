/*
 * Provides StartPlaybackUseCaseImpl instances to dependency injection, built from a play state
 * manager, an audiobook license info getter, a playback state relay, media controls, playback
 * alerts and a completable interactor. Six providers are stored at construction and resolved
 * together on each get(), yielding a new use case per call. newInstance() is the same construction
 * for callers with the objects in hand.
 */
package com.elnetec.interactor;

import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.domain.feature.playback.PlayStateManager;
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartPlaybackUseCaseImplFactory implements Factory<StartPlaybackUseCaseImpl> {
  private final Provider<PlayStateManager> sourceProvider;

  private final Provider<AudiobookLicenseInfoGetter> loaderProvider;

  private final Provider<PlaybackStateRelay> storageProvider;

  private final Provider<MediaControls> playbackProvider;

  private final Provider<PlaybackAlerts> queueProvider;

  private final Provider<CompletableInteractor> resolverProvider;

  /**
   * Nothing is resolved here. A null provider is accepted and only fails once get() calls it.
   */
  public StartPlaybackUseCaseImplFactory(Provider<PlayStateManager> sourceProvider,
      Provider<AudiobookLicenseInfoGetter> loaderProvider,
      Provider<PlaybackStateRelay> storageProvider, Provider<MediaControls> playbackProvider,
      Provider<PlaybackAlerts> queueProvider, Provider<CompletableInteractor> resolverProvider) {
    this.sourceProvider = sourceProvider;
    this.loaderProvider = loaderProvider;
    this.storageProvider = storageProvider;
    this.playbackProvider = playbackProvider;
    this.queueProvider = queueProvider;
    this.resolverProvider = resolverProvider;
  }

  public static StartPlaybackUseCaseImplFactory create(Provider<PlayStateManager> sourceProvider,
      Provider<AudiobookLicenseInfoGetter> loaderProvider,
      Provider<PlaybackStateRelay> storageProvider, Provider<MediaControls> playbackProvider,
      Provider<PlaybackAlerts> queueProvider, Provider<CompletableInteractor> resolverProvider) {
    return new StartPlaybackUseCaseImplFactory(sourceProvider, loaderProvider, storageProvider,
        playbackProvider, queueProvider, resolverProvider);
  }

  /**
   * Forwards the six arguments in place. The order state manager, license getter, relay, controls,
   * alerts, interactor must match the StartPlaybackUseCaseImpl constructor.
   */
  public static StartPlaybackUseCaseImpl newInstance(PlayStateManager source,
      AudiobookLicenseInfoGetter loader, PlaybackStateRelay storage, MediaControls playback,
      PlaybackAlerts queue, CompletableInteractor resolver) {
    return new StartPlaybackUseCaseImpl(source, loader, storage, playback, queue, resolver);
  }

  @Override
  public StartPlaybackUseCaseImpl get() {
    // Providers are called in field order, so an exception from one stops the later ones and no
    // use case is returned.
    return newInstance(sourceProvider.get(), loaderProvider.get(), storageProvider.get(),
        playbackProvider.get(), queueProvider.get(), resolverProvider.get());
  }
}
