/*
 * Dagger factory that assembles a PlaybackMediaSessionCallback from ten collaborators:
 * notification events, a PlaybackStateRelay, analytics tracking, player settings, connectivity
 * checks, the PlaybackController, voice search parsing and playback, a download command handler
 * and a browser media id converter. Providers are stored at construction. get() resolves them all
 * and forwards the results to the static newInstance, which calls the callback constructor. Each
 * value passes through several parameter lists in one fixed order. Changing the callback's
 * constructor therefore means changing the constructor, create, get and newInstance here together.
 */
package com.elnetec.domain.feature.playback;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.interactor.MediaDownloadCommandHandler;
import com.elnetec.analytics.AppTracker;
import com.elnetec.domain.feature.playback.browser.BrowserMediaIdConverter;
import com.elnetec.domain.feature.playback.connectivity.ConnectivityChecker;
import com.elnetec.domain.feature.playback.repository.VoiceSearchIntentParser;
import com.elnetec.domain.feature.playback.repository.VoiceSearchPlayer;
import com.elnetec.data.analytics.PlayerSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds no state besides the ten providers, which are final and set once.
 */
public final class PlaybackControllerFactory implements Factory<PlaybackMediaSessionCallback> {
  private final Provider<NotificationEvents> notificationEventsProvider;

  /**
   * Supplies the PlaybackStateRelay that reaches the callback as its playedPlaylist argument.
   */
  private final Provider<PlaybackStateRelay> playedPlaylistProvider;

  private final Provider<AppTracker> appTrackerProvider;

  private final Provider<PlayerSettings> playerSettingsProvider;

  /**
   * Supplies the ConnectivityChecker. MediaSessionServiceFactory also takes this type; whether
   * both receive one instance depends on the provider bindings.
   */
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<PlaybackController> playbackControllerProvider;

  private final Provider<VoiceSearchIntentParser> voiceSearchParserProvider;

  /**
   * Supplies a VoiceSearchPlayer, which newInstance receives under the name voiceSearchHandler.
   */
  private final Provider<VoiceSearchPlayer> voiceSearchHandlerProvider;

  /**
   * Supplies the MediaDownloadCommandHandler passed on as mediaDownloadCommandInteractor.
   */
  private final Provider<MediaDownloadCommandHandler> mediaDownloadCommandInteractorProvider;

  private final Provider<BrowserMediaIdConverter> browserMediaIdConverterProvider;

  /**
   * Only stores the ten providers and invokes none, so building the factory builds no dependency.
   */
  public PlaybackControllerFactory(Provider<NotificationEvents> notificationEventsProvider,
                                   Provider<PlaybackStateRelay> playedPlaylistProvider,
                                   Provider<AppTracker> appTrackerProvider,
                                   Provider<PlayerSettings> playerSettingsProvider,
                                   Provider<ConnectivityChecker> connectivityCheckerProvider,
                                   Provider<PlaybackController> playbackControllerProvider,
                                   Provider<VoiceSearchIntentParser> voiceSearchParserProvider,
                                   Provider<VoiceSearchPlayer> voiceSearchHandlerProvider,
                                   Provider<MediaDownloadCommandHandler> mediaDownloadCommandInteractorProvider,
                                   Provider<BrowserMediaIdConverter> browserMediaIdConverterProvider) {
    this.notificationEventsProvider = notificationEventsProvider;
    this.playedPlaylistProvider = playedPlaylistProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.playerSettingsProvider = playerSettingsProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.playbackControllerProvider = playbackControllerProvider;
    this.voiceSearchParserProvider = voiceSearchParserProvider;
    this.voiceSearchHandlerProvider = voiceSearchHandlerProvider;
    this.mediaDownloadCommandInteractorProvider = mediaDownloadCommandInteractorProvider;
    this.browserMediaIdConverterProvider = browserMediaIdConverterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static PlaybackControllerFactory create(Provider<NotificationEvents> notificationEventsProvider,
                                                 Provider<PlaybackStateRelay> playedPlaylistProvider,
                                                 Provider<AppTracker> appTrackerProvider,
                                                 Provider<PlayerSettings> playerSettingsProvider,
                                                 Provider<ConnectivityChecker> connectivityCheckerProvider,
                                                 Provider<PlaybackController> playbackControllerProvider,
                                                 Provider<VoiceSearchIntentParser> voiceSearchParserProvider,
                                                 Provider<VoiceSearchPlayer> voiceSearchHandlerProvider,
                                                 Provider<MediaDownloadCommandHandler> mediaDownloadCommandInteractorProvider,
                                                 Provider<BrowserMediaIdConverter> browserMediaIdConverterProvider) {
    return new PlaybackControllerFactory(notificationEventsProvider, playedPlaylistProvider, appTrackerProvider,
      playerSettingsProvider, connectivityCheckerProvider, playbackControllerProvider, voiceSearchParserProvider,
      voiceSearchHandlerProvider, mediaDownloadCommandInteractorProvider, browserMediaIdConverterProvider);
  }

  @Override
  public PlaybackMediaSessionCallback get() {
    // Resolves all ten providers on every call, in declaration order, and builds a new callback
    // each time. This factory caches no instance, so any sharing comes from the providers' own
    // scoping.
    return newInstance(notificationEventsProvider.get(), playedPlaylistProvider.get(), appTrackerProvider.get(),
      playerSettingsProvider.get(), connectivityCheckerProvider.get(), playbackControllerProvider.get(),
      voiceSearchParserProvider.get(), voiceSearchHandlerProvider.get(), mediaDownloadCommandInteractorProvider.get(),
      browserMediaIdConverterProvider.get());
  }

  /**
   * Static, so code that already holds the ten objects can build the callback without providers.
   */
  public static PlaybackMediaSessionCallback newInstance(NotificationEvents notificationEvents,
                                                         PlaybackStateRelay playedPlaylist,
                                                         AppTracker appTracker,
                                                         PlayerSettings playerSettings,
                                                         ConnectivityChecker connectivityChecker,
                                                         PlaybackController playbackController,
                                                         VoiceSearchIntentParser voiceSearchParser,
                                                         VoiceSearchPlayer voiceSearchHandler,
                                                         MediaDownloadCommandHandler mediaDownloadCommandInteractor,
                                                         BrowserMediaIdConverter browserMediaIdConverter) {
    // Arguments are forwarded by position in the order received. The ten parameter types are all
    // distinct, so swapping two of them here would usually be caught at compile time.
    return new PlaybackMediaSessionCallback(notificationEvents, playedPlaylist, appTracker,
      playerSettings, connectivityChecker, playbackController, voiceSearchParser,
      voiceSearchHandler, mediaDownloadCommandInteractor, browserMediaIdConverter);
  }
}
