/*
 * Supplies AppStartupUseCase instances to dependency injection from eleven providers, one per
 * constructor argument: notification events, tracking, user session, list and inbox sources,
 * navigation, media, config loading and several command objects. The constructor and create() only
 * store the providers, and no dependency is resolved until get() runs. newInstance() is the path
 * for callers that already hold all eleven objects.
 */
package com.elnetec.interactor;

import com.elnetec.analytics.AppTracker;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.source.notification.NotificationEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStartupUseCaseFactory implements Factory<AppStartupUseCase> {
  private final Provider<NotificationEvents> clientProvider;

  private final Provider<AppTracker> settingsProvider;

  private final Provider<UserSession> syncProvider;

  private final Provider<UserListSource> playerProvider;

  private final Provider<InboxPageSource> trackerProvider;

  private final Provider<Navigator> sessionProvider;

  private final Provider<MediaSource2> listenerProvider;

  private final Provider<AppConfigLoader> stateProvider;

  private final Provider<ProductAction> queueProvider;

  private final Provider<PlaybackEventCommand> eventProvider;

  private final Provider<OptionalItemSource> schedulerProvider;

  /**
   * Each provider is kept as given with no null check, so a null provider only fails later, when
   * get() dereferences it.
   */
  public AppStartupUseCaseFactory(Provider<NotificationEvents> clientProvider,
      Provider<AppTracker> settingsProvider, Provider<UserSession> syncProvider,
      Provider<UserListSource> playerProvider, Provider<InboxPageSource> trackerProvider,
      Provider<Navigator> sessionProvider, Provider<MediaSource2> listenerProvider,
      Provider<AppConfigLoader> stateProvider, Provider<ProductAction> queueProvider,
      Provider<PlaybackEventCommand> eventProvider,
      Provider<OptionalItemSource> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.syncProvider = syncProvider;
    this.playerProvider = playerProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
    this.listenerProvider = listenerProvider;
    this.stateProvider = stateProvider;
    this.queueProvider = queueProvider;
    this.eventProvider = eventProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AppStartupUseCaseFactory create(Provider<NotificationEvents> clientProvider,
      Provider<AppTracker> settingsProvider, Provider<UserSession> syncProvider,
      Provider<UserListSource> playerProvider, Provider<InboxPageSource> trackerProvider,
      Provider<Navigator> sessionProvider, Provider<MediaSource2> listenerProvider,
      Provider<AppConfigLoader> stateProvider, Provider<ProductAction> queueProvider,
      Provider<PlaybackEventCommand> eventProvider,
      Provider<OptionalItemSource> schedulerProvider) {
    return new AppStartupUseCaseFactory(clientProvider, settingsProvider, syncProvider,
        playerProvider, trackerProvider, sessionProvider, listenerProvider, stateProvider,
        queueProvider, eventProvider, schedulerProvider);
  }

  /**
   * Forwards the eleven arguments unchanged and in the same positions to the AppStartupUseCase
   * constructor. Adding a dependency means updating this signature, the constructor, create() and
   * get() together.
   */
  public static AppStartupUseCase newInstance(NotificationEvents client, AppTracker settings,
      UserSession sync, UserListSource player, InboxPageSource tracker, Navigator session,
      MediaSource2 listener, AppConfigLoader state, ProductAction queue,
      PlaybackEventCommand event, OptionalItemSource scheduler) {
    return new AppStartupUseCase(client, settings, sync, player, tracker, session, listener, state,
        queue, event, scheduler);
  }

  @Override
  public AppStartupUseCase get() {
    // Resolves every provider once per call, left to right from clientProvider to
    // schedulerProvider, so each get() yields a new AppStartupUseCase. If any provider throws, the
    // later providers are not queried and nothing is built.
    return newInstance(clientProvider.get(), settingsProvider.get(), syncProvider.get(),
        playerProvider.get(), trackerProvider.get(), sessionProvider.get(), listenerProvider.get(),
        stateProvider.get(), queueProvider.get(), eventProvider.get(), schedulerProvider.get());
  }
}
