/*
 * Provides the Android PackageManager: every get() reads the Context from its Provider and lets
 * ContextRegistry.providePackageManager look it up.
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.content.pm.PackageManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ContextRegistry#providePackageManager(Context)
 */
public final class PackageManagerFactory implements Factory<PackageManager> {
    /**
     * Supplies the Context; read afresh on each get().
     */
    private final Provider<Context> contextProvider;

    public PackageManagerFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageManager get() {
        // Nothing is cached, so each call reaches ContextRegistry.
        return providePackageManager(contextProvider.get());
    }

    public static PackageManagerFactory create(final Provider<Context> contextProvider) {
        return new PackageManagerFactory(contextProvider);
    }

    public static PackageManager providePackageManager(final Context context) {
        // ContextRegistry's result is returned after a null check; null throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(ContextRegistry.INSTANCE.providePackageManager(context));
    }
}
