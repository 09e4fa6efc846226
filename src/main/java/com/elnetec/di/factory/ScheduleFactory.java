package com.elnetec.di.factory;

import com.elnetec.app.wiring.storage.cache.AgreementTextSource;
import com.elnetec.app.wiring.storage.cache.LocalizedAgreementText;

/**
 * Yields AgreementTextSource from LocalizedAgreementText through
 * AppModule.INSTANCE.provideAgreementTextSource.
 */
public final class ScheduleFactory implements h.b.c<AgreementTextSource> {
  private final k.a.a<LocalizedAgreementText> provider;

  public ScheduleFactory(k.a.a<LocalizedAgreementText> provider) {
    this.provider = provider;
  }

  public static ScheduleFactory create(k.a.a<LocalizedAgreementText> provider) {
    return new ScheduleFactory(provider);
  }

  public static AgreementTextSource provideSchedule(LocalizedAgreementText instance) {
    return h.b.e_2.d(AppModule.INSTANCE.provideAgreementTextSource(instance));
  }

  @Override
  public AgreementTextSource get() {
    // The text dependency is resolved on every call. This factory keeps no result.
    return provideSchedule(provider.get());
  }
}
