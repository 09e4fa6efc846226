/*
 * Supplies UserRegulationsLinksProvider to Dagger from a UserSession and a FallbackUrlProvider.
 * The constructor keeps both providers. get resolves them in that order and hands them to
 * newInstance, which calls the UserRegulationsLinksProvider constructor.
 */
package com.elnetec.app.wiring.storage.cache;

import com.elnetec.app.wiring.storage.UserSession;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerSetFactory implements Factory<UserRegulationsLinksProvider> {
  private final Provider<UserSession> playbackRepositoryProvider;

  private final Provider<FallbackUrlProvider> sessionProvider;

  public ListenerSetFactory(Provider<UserSession> playbackRepositoryProvider, Provider<FallbackUrlProvider> sessionProvider) {
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ListenerSetFactory create(Provider<UserSession> playbackRepositoryProvider,
      Provider<FallbackUrlProvider> sessionProvider) {
    return new ListenerSetFactory(playbackRepositoryProvider, sessionProvider);
  }

  /**
   * Usable without Dagger when both objects already exist; the UserSession must come first.
   */
  public static UserRegulationsLinksProvider newInstance(UserSession userSession,
      FallbackUrlProvider localizedAgreementText) {
    return new UserRegulationsLinksProvider(userSession, localizedAgreementText);
  }

  @Override
  public UserRegulationsLinksProvider get() {
    // Builds a new UserRegulationsLinksProvider on every call; the sessionProvider field is the
    // source of the FallbackUrlProvider.
    return newInstance(playbackRepositoryProvider.get(), sessionProvider.get());
  }
}
