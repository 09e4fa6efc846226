/*
 * Builds a ChargingStateReceiver from a Context for dependency injection. create wraps a Context
 * provider, and each get call asks it for a Context and passes that to newInstance, which
 * constructs a new receiver.
 */
package com.elnetec.download.connectivity.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadStoreFactory implements Factory<ChargingStateReceiver> {
    private final Provider<Context> contextProvider;

    public DownloadStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DownloadStoreFactory create(Provider<Context> contextProvider) {
        return new DownloadStoreFactory(contextProvider);
    }

    public static ChargingStateReceiver newInstance(Context context) {
        return new ChargingStateReceiver(context);
    }

    @Override
    public ChargingStateReceiver get() {
        return newInstance(contextProvider.get());
    }
}
