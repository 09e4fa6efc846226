/*
 * Offers a ScreenSourceImpl as ScreenSource: each get() reads the implementation from its
 * Provider, runs FeatureBindings.bind on it, and returns the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.ScreenSource;
import com.elnetec.repository.ScreenSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see FeatureBindings#bind(ScreenSourceImpl)
 */
public final class FeatureAdapterFactory implements Factory<ScreenSource> {
    /**
     * Queried once per get(); nothing is cached in the factory.
     */
    private final Provider<ScreenSourceImpl> adapterProvider;

    public FeatureAdapterFactory(final Provider<ScreenSourceImpl> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public ScreenSource get() {
        return provideFeatureAdapter(adapterProvider.get());
    }

    public static FeatureAdapterFactory create(final Provider<ScreenSourceImpl> adapterProvider) {
        return new FeatureAdapterFactory(adapterProvider);
    }

    public static ScreenSource provideFeatureAdapter(final ScreenSourceImpl t) {
        // FeatureBindings.bind is overloaded; the ScreenSourceImpl parameter type picks this
        // overload, and its result is dropped.
        FeatureBindings.INSTANCE.bind(t);
        return Preconditions.checkNotNullFromProvides(t);
    }
}
