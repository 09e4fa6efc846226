package com.elnetec.di.factory;

import com.elnetec.network.api.SessionRepository;
import com.elnetec.network.api.impl.SessionRepositoryImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Exposes the provider's SessionRepositoryImpl as SessionRepository, with no wrapper.
 */
public final class AuthInterceptorFactory implements c<SessionRepository> {
  private final a<SessionRepositoryImpl> provider;

  public AuthInterceptorFactory(a<SessionRepositoryImpl> provider) {
    this.provider = provider;
  }

  public static AuthInterceptorFactory create(a<SessionRepositoryImpl> provider) {
    return new AuthInterceptorFactory(provider);
  }

  public static SessionRepository provide(SessionRepositoryImpl sessionRepositoryImpl) {
    // The bind result is discarded and the argument is returned as it is. Each get() queries the
    // provider again.
    NetworkModule.INSTANCE.bindSessionRepository(sessionRepositoryImpl);
    e_2.d(sessionRepositoryImpl);
    return sessionRepositoryImpl;
  }

  @Override
  public SessionRepository get() {
    return provide(this.provider.get());
  }
}
