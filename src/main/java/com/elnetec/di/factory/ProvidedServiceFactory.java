package com.elnetec.di.factory;

public final class ProvidedServiceFactory implements h.b.c<j.b.p_2> {

  /**
   * Holder defers building the single factory until create() first runs. Class initialization
   * makes that happen only once, even under concurrent calls.
   */
  private static final class Holder {
    private static final ProvidedServiceFactory INSTANCE = new ProvidedServiceFactory();
  }

  public static ProvidedServiceFactory create() {
    return Holder.INSTANCE;
  }

  public static j.b.p_2 proxyProvideIoScheduler() {
    j.b.p_2 scheduler = SchedulersModule.INSTANCE.provideIoScheduler();
    h.b.e_2.d(scheduler);
    return scheduler;
  }

  @Override
  public j.b.p_2 get() {
    return proxyProvideIoScheduler();
  }
}
