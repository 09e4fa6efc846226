/*
 * Supplies an RxJava Scheduler from SchedulersModule.provideMainScheduler; because it has no
 * dependencies, the factory is a single shared instance.
 */
package com.elnetec.di.factory;

public final class ProvidedServiceAltFactory implements dagger.internal.Factory<io.reactivex.Scheduler> {

  /**
   * Holder's class initialization creates INSTANCE once, on the first create() call, so every
   * create() returns the same factory.
   */
  private static final class Holder {
    private static final ProvidedServiceAltFactory INSTANCE = new ProvidedServiceAltFactory();
  }

  public static ProvidedServiceAltFactory create() {
    return Holder.INSTANCE;
  }

  public static io.reactivex.Scheduler proxyProvideMainScheduler() {
    io.reactivex.Scheduler scheduler = SchedulersModule.INSTANCE.provideMainScheduler();
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  @Override
  public io.reactivex.Scheduler get() {
    return proxyProvideMainScheduler();
  }
}
