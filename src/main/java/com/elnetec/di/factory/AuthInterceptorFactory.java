/*
 * Dagger factory for SessionRepository. Each get() takes a SessionRepositoryImpl from the
 * provider, and provide() returns that instance as SessionRepository once
 * NetworkModule.bindSessionRepository has been called with it.
 */
package com.elnetec.di.factory;

import com.elnetec.network.api.SessionRepository;
import com.elnetec.network.api.impl.SessionRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<SessionRepository> {
  private final Provider<SessionRepositoryImpl> provider;

  public AuthInterceptorFactory(Provider<SessionRepositoryImpl> provider) {
    this.provider = provider;
  }

  public static AuthInterceptorFactory create(Provider<SessionRepositoryImpl> provider) {
    return new AuthInterceptorFactory(provider);
  }

  public static SessionRepository provide(SessionRepositoryImpl sessionRepositoryImpl) {
    // Return value unused; what flows out is the argument.
    NetworkModule.INSTANCE.bindSessionRepository(sessionRepositoryImpl);
    // A null from the provider fails here with NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(sessionRepositoryImpl);
    return sessionRepositoryImpl;
  }

  @Override
  public SessionRepository get() {
    return provide(this.provider.get());
  }
}
