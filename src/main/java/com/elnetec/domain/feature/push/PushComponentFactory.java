/*
 * Dagger factory that builds a FirebaseTokenSync from notification events, player settings, the
 * user session and a content repository. Each get() resolves the four providers in declaration
 * order and creates a new sync object; the factory itself only holds the providers.
 */
package com.elnetec.domain.feature.push;

import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.source.notification.NotificationEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushComponentFactory implements Factory<FirebaseTokenSync> {
  private final Provider<NotificationEvents> notificationEventsProvider;

  private final Provider<PlayerSettings> playerSettingsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Providers are kept unresolved so building the factory creates no dependency; the order here
   * matches create() and newInstance().
   */
  public PushComponentFactory(Provider<NotificationEvents> notificationEventsProvider,
      Provider<PlayerSettings> playerSettingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.notificationEventsProvider = notificationEventsProvider;
    this.playerSettingsProvider = playerSettingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  public static PushComponentFactory create(
      Provider<NotificationEvents> notificationEventsProvider,
      Provider<PlayerSettings> playerSettingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new PushComponentFactory(notificationEventsProvider, playerSettingsProvider, userSessionProvider, contentRepositoryProvider);
  }

  /**
   * Builds directly from ready values, for callers outside the graph; argument order follows the
   * FirebaseTokenSync constructor.
   */
  public static FirebaseTokenSync newInstance(NotificationEvents notificationEvents,
      PlayerSettings playerSettings, UserSession userSession,
      ContentRepository contentRepository) {
    return new FirebaseTokenSync(notificationEvents, playerSettings, userSession, contentRepository);
  }

  @Override
  public FirebaseTokenSync get() {
    // Nothing is cached here, so two calls give two FirebaseTokenSync objects; sharing, if any,
    // comes from the providers' scopes.
    return newInstance(notificationEventsProvider.get(), playerSettingsProvider.get(), userSessionProvider.get(), contentRepositoryProvider.get());
  }
}
