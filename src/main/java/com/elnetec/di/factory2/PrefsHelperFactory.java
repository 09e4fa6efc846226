/*
 * Creates an AccessDeniedHandler from notification events, the playback state relay and a
 * StartPlaybackUseCase. get() resolves the three providers held since construction and passes the
 * values through create, yielding a new handler each time.
 */
package com.elnetec.di.factory2;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.interactor.StartPlaybackUseCase;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsHelperFactory implements Factory<AccessDeniedHandler> {
  private final Provider<NotificationEvents> notificationEvents;

  private final Provider<PlaybackStateRelay> playbackStateRelay;

  private final Provider<StartPlaybackUseCase> startPlaybackUseCase;

  /**
   * Providers are kept unchanged, and a null argument surfaces only as a NullPointerException
   * inside get().
   */
  public PrefsHelperFactory(Provider<NotificationEvents> notificationEvents,
      Provider<PlaybackStateRelay> playbackStateRelay,
      Provider<StartPlaybackUseCase> startPlaybackUseCase) {
    this.notificationEvents = notificationEvents;
    this.playbackStateRelay = playbackStateRelay;
    this.startPlaybackUseCase = startPlaybackUseCase;
  }

  public static PrefsHelperFactory newInstance(Provider<NotificationEvents> notificationEvents,
      Provider<PlaybackStateRelay> playbackStateRelay,
      Provider<StartPlaybackUseCase> startPlaybackUseCase) {
    return new PrefsHelperFactory(notificationEvents, playbackStateRelay, startPlaybackUseCase);
  }

  /**
   * Direct construction path for callers that already hold the three instances, and its order must
   * match AccessDeniedHandler's constructor.
   */
  public static AccessDeniedHandler create(NotificationEvents notificationEvents,
      PlaybackStateRelay playbackStateRelay, StartPlaybackUseCase startPlaybackUseCase) {
    return new AccessDeniedHandler(notificationEvents, playbackStateRelay, startPlaybackUseCase);
  }

  @Override
  public AccessDeniedHandler get() {
    // A throwing provider aborts get() before the handler exists.
    return create(notificationEvents.get(), playbackStateRelay.get(), startPlaybackUseCase.get());
  }
}
