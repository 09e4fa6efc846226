package com.elnetec.di.factory;

public final class ProvidedServiceAltFactory implements h.b.c<j.b.p_2> {

  /**
   * Holder builds the one shared factory on the first create(). Class initialization keeps that to
   * a single instance under concurrent calls.
   */
  private static final class Holder {
    private static final ProvidedServiceAltFactory INSTANCE = new ProvidedServiceAltFactory();
  }

  public static ProvidedServiceAltFactory create() {
    return Holder.INSTANCE;
  }

  public static j.b.p_2 proxyProvideMainScheduler() {
    j.b.p_2 scheduler = SchedulersModule.INSTANCE.provideMainScheduler();
    h.b.e_2.d(scheduler);
    return scheduler;
  }

  @Override
  public j.b.p_2 get() {
    return proxyProvideMainScheduler();
  }
}
