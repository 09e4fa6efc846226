package com.elnetec.app.async;

import j.b.p_2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientFactory implements Factory<SchedulerPair> {
    private final Provider<p_2> dispatcherProvider;

    private final Provider<p_2> schedulerProvider;

    /**
     * Both providers have the type p_2, so swapping them here or in create() still compiles. The
     * first argument always becomes the first SchedulerPair argument.
     */
    public ClientFactory(Provider<p_2> schedulerProvider, Provider<p_2> dispatcherProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ClientFactory create(Provider<p_2> schedulerProvider, Provider<p_2> dispatcherProvider) {
        return new ClientFactory(schedulerProvider, dispatcherProvider);
    }

    public static SchedulerPair newInstance(p_2 scheduler, p_2 dispatcher) {
        return new SchedulerPair(scheduler, dispatcher);
    }

    @Override // Factory, Provider
    public SchedulerPair get() {
        return newInstance(this.schedulerProvider.get(), this.dispatcherProvider.get());
    }
}
