/*
 * Builds a ConnectivityReceiver from a Context for dependency injection. create wraps a Context
 * provider, and each get call asks it for a Context and passes that to newInstance, which
 * constructs a new receiver.
 */
package com.elnetec.download.connectivity.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManagerFactory implements Factory<ConnectivityReceiver> {
    private final Provider<Context> contextProvider;

    public DownloadManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DownloadManagerFactory create(Provider<Context> contextProvider) {
        return new DownloadManagerFactory(contextProvider);
    }

    public static ConnectivityReceiver newInstance(Context context) {
        return new ConnectivityReceiver(context);
    }

    @Override
    public ConnectivityReceiver get() {
        return newInstance(contextProvider.get());
    }
}
