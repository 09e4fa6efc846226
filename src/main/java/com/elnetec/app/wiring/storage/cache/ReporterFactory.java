/*
 * Supplies Fallback404UrlProvider to Dagger from an AppFlavor and a UserSession; get asks each
 * stored provider, AppFlavor first, and passes both results to newInstance.
 */
package com.elnetec.app.wiring.storage.cache;

import com.elnetec.AppFlavor;
import com.elnetec.app.wiring.storage.UserSession;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReporterFactory implements Factory<Fallback404UrlProvider> {
  private final Provider<AppFlavor> appSettingsProvider;

  private final Provider<UserSession> playbackRepositoryProvider;

  public ReporterFactory(Provider<AppFlavor> appSettingsProvider, Provider<UserSession> playbackRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
  }

  public static ReporterFactory create(Provider<AppFlavor> appSettingsProvider, Provider<UserSession> playbackRepositoryProvider) {
    return new ReporterFactory(appSettingsProvider, playbackRepositoryProvider);
  }

  /**
   * The positional order matches the Fallback404UrlProvider constructor: AppFlavor, then
   * UserSession.
   */
  public static Fallback404UrlProvider newInstance(AppFlavor app, UserSession playbackHolder) {
    return new Fallback404UrlProvider(app, playbackHolder);
  }

  @Override
  public Fallback404UrlProvider get() {
    // Returns a fresh Fallback404UrlProvider on each call; the appSettingsProvider field is the
    // source of the AppFlavor.
    return newInstance(appSettingsProvider.get(), playbackRepositoryProvider.get());
  }
}
