/*
 * Provides the String from UserAgentModule.provideString through one shared factory object, since
 * it needs no inputs.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see UserAgentModule#provideString()
 */
public final class StringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideString();
    }

    public static StringFactory create() {
        // Every call returns the InstanceHolder instance.
        return InstanceHolder.INSTANCE;
    }

    public static String provideString() {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(UserAgentModule.INSTANCE.provideString());
    }

    private static final class InstanceHolder {
        private static final StringFactory INSTANCE = new StringFactory();
    }
}
