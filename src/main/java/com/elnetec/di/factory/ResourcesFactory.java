/*
 * Provides the Android Resources: get() reads the Context from its Provider and asks
 * ContextRegistry.provideResources for them.
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ContextRegistry#provideResources(Context)
 */
public final class ResourcesFactory implements Factory<Resources> {
    /**
     * Context source, read afresh on every call.
     */
    private final Provider<Context> contextProvider;

    public ResourcesFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        return provideResources(contextProvider.get());
    }

    public static ResourcesFactory create(final Provider<Context> contextProvider) {
        return new ResourcesFactory(contextProvider);
    }

    public static Resources provideResources(final Context context) {
        // Returned as ContextRegistry gives them, after a null check that throws
        // NullPointerException; no Resources are cached here.
        return Preconditions.checkNotNullFromProvides(ContextRegistry.INSTANCE.provideResources(context));
    }
}
