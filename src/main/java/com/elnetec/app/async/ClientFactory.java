package com.elnetec.app.async;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientFactory implements Factory<SchedulerPair> {
    private final Provider<Scheduler> dispatcherProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * Both providers have the type Scheduler, so swapping them here or in create() still compiles. The
     * first argument always becomes the first SchedulerPair argument.
     */
    public ClientFactory(Provider<Scheduler> schedulerProvider, Provider<Scheduler> dispatcherProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ClientFactory create(Provider<Scheduler> schedulerProvider, Provider<Scheduler> dispatcherProvider) {
        return new ClientFactory(schedulerProvider, dispatcherProvider);
    }

    public static SchedulerPair newInstance(Scheduler scheduler, Scheduler dispatcher) {
        return new SchedulerPair(scheduler, dispatcher);
    }

    @Override // Factory, Provider
    public SchedulerPair get() {
        return newInstance(this.schedulerProvider.get(), this.dispatcherProvider.get());
    }
}
