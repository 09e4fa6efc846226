/*
 * Supplies an RxJava Scheduler from SchedulersModule.provideIoScheduler, checked for null on every
 * get().
 */
package com.elnetec.di.factory;

public final class ProvidedServiceFactory implements dagger.internal.Factory<io.reactivex.Scheduler> {

  /**
   * The JVM initializes this nested class once, at its first use in create(), so all callers share
   * one factory without explicit locking.
   */
  private static final class Holder {
    private static final ProvidedServiceFactory INSTANCE = new ProvidedServiceFactory();
  }

  public static ProvidedServiceFactory create() {
    return Holder.INSTANCE;
  }

  public static io.reactivex.Scheduler proxyProvideIoScheduler() {
    io.reactivex.Scheduler scheduler = SchedulersModule.INSTANCE.provideIoScheduler();
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  @Override
  public io.reactivex.Scheduler get() {
    return proxyProvideIoScheduler();
  }
}
