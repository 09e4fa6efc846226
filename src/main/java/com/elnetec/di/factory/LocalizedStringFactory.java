/*
 * Provides a String computed by UserAgentModule.getUserAgent from the Android Resources, which
 * get() reads from its Provider each time.
 */
package com.elnetec.di.factory;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see UserAgentModule#getUserAgent(Resources)
 */
public final class LocalizedStringFactory implements Factory<String> {
    /**
     * Source of the Resources passed to getUserAgent.
     */
    private final Provider<Resources> provider;

    public LocalizedStringFactory(final Provider<Resources> provider) {
        this.provider = provider;
    }

    @Override
    public String get() {
        return provideLocalizedString(provider.get());
    }

    public static LocalizedStringFactory create(final Provider<Resources> provider) {
        return new LocalizedStringFactory(provider);
    }

    public static String provideLocalizedString(final Resources resources) {
        // The string is recomputed on each call; null makes this throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(UserAgentModule.INSTANCE.getUserAgent(resources));
    }
}
