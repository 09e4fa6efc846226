/*
 * Exposes a TrackNoLongerExistsErrorMapperImpl as its mapper interface: get() takes the
 * implementation from its Provider, passes it to NetworkModule.bind, and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.di.presentation.TrackNoLongerExistsErrorMapper;
import com.elnetec.di.presentation.TrackNoLongerExistsErrorMapperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see NetworkModule#bind(TrackNoLongerExistsErrorMapperImpl)
 */
public final class ReportFactory implements Factory<TrackNoLongerExistsErrorMapper> {
    /**
     * Read once per get().
     */
    private final Provider<TrackNoLongerExistsErrorMapperImpl> provider;

    public ReportFactory(final Provider<TrackNoLongerExistsErrorMapperImpl> provider) {
        this.provider = provider;
    }

    @Override
    public TrackNoLongerExistsErrorMapper get() {
        // Delegates to the static method for the binding and the null check.
        return provideReport(provider.get());
    }

    public static ReportFactory create(final Provider<TrackNoLongerExistsErrorMapperImpl> provider) {
        return new ReportFactory(provider);
    }

    public static TrackNoLongerExistsErrorMapper provideReport(final TrackNoLongerExistsErrorMapperImpl t) {
        // The result of NetworkModule.bind is not used.
        NetworkModule.INSTANCE.bind(t);
        // A null mapper throws NullPointerException; otherwise the same reference is returned.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
