/*
 * Builds an okhttp3 Cache from the Android Context: each get() reads the Context from its Provider
 * and asks NetworkModule.provideHttpCache for the cache.
 */
package com.elnetec.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see NetworkModule#provideHttpCache(Context)
 */
public final class ContextBoundFactory implements Factory<okhttp3.Cache> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public okhttp3.Cache get() {
        // Each call reaches NetworkModule again; this class keeps no Cache of its own.
        return provideContextBound(contextProvider.get());
    }

    public static ContextBoundFactory create(final Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static okhttp3.Cache provideContextBound(final Context context) {
        // A null result from NetworkModule raises NullPointerException instead of reaching the
        // graph.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpCache(context));
    }
}
