/*
 * Binds UserSessionImpl to UserSession. provideInstance passes the impl to
 * AppModule.INSTANCE.bindUserSession and leaves that result unused. It returns the same object,
 * null-checked and cast to UserSession.
 */
package com.elnetec.di.factory;

import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.app.wiring.storage.prefs.UserSessionImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserSessionFactory implements Factory<UserSession> {
  private final Provider<UserSessionImpl> provider;

  public ProvideUserSessionFactory(Provider<UserSessionImpl> provider) {
    this.provider = provider;
  }

  @Override
  public UserSession get() {
    // Every call asks the provider again, and this factory adds no caching of the session.
    return provideInstance(provider.get());
  }

  public static ProvideUserSessionFactory create(Provider<UserSessionImpl> provider) {
    return new ProvideUserSessionFactory(provider);
  }

  public static UserSession provideInstance(UserSessionImpl impl) {
    AppModule.INSTANCE.bindUserSession(impl);
    Preconditions.checkNotNull(impl);
    return (UserSession) impl;
  }
}
