/*
 * Binds LocalizedAgreementText from the provider as the AgreementTextSource type through
 * AppModule.INSTANCE.bindAgreementTextSource, and rejects a null result.
 */
package com.elnetec.di.factory;

import com.elnetec.app.wiring.storage.cache.AgreementTextSource;
import com.elnetec.app.wiring.storage.cache.LocalizedAgreementText;

public final class ScheduleFactory implements dagger.internal.Factory<AgreementTextSource> {
  /**
   * Resolved lazily, only when get() runs.
   */
  private final javax.inject.Provider<LocalizedAgreementText> provider;

  public ScheduleFactory(javax.inject.Provider<LocalizedAgreementText> provider) {
    this.provider = provider;
  }

  public static ScheduleFactory create(javax.inject.Provider<LocalizedAgreementText> provider) {
    return new ScheduleFactory(provider);
  }

  public static AgreementTextSource provideSchedule(LocalizedAgreementText instance) {
    // checkNotNullFromProvides throws NullPointerException on null, so the failure happens at
    // injection time.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindAgreementTextSource(instance));
  }

  @Override
  public AgreementTextSource get() {
    // Each call resolves the text source again; nothing is cached.
    return provideSchedule(provider.get());
  }
}
