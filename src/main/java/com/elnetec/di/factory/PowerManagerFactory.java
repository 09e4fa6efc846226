/*
 * Provides the Android PowerManager: each get() reads the Context from its Provider and asks
 * ContextRegistry.providePowerManager for it.
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.os.PowerManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ContextRegistry#providePowerManager(Context)
 */
public final class PowerManagerFactory implements Factory<PowerManager> {
    /**
     * Supplies the Context; read on every get().
     */
    private final Provider<Context> contextProvider;

    public PowerManagerFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PowerManager get() {
        // Delegates to the static method, which callers can use directly when a Context is already
        // at hand.
        return providePowerManager(contextProvider.get());
    }

    public static PowerManagerFactory create(final Provider<Context> contextProvider) {
        return new PowerManagerFactory(contextProvider);
    }

    public static PowerManager providePowerManager(final Context context) {
        // ContextRegistry's answer is returned; null throws NullPointerException, and nothing is
        // cached here.
        return Preconditions.checkNotNullFromProvides(ContextRegistry.INSTANCE.providePowerManager(context));
    }
}
