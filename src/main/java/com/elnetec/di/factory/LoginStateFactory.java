/*
 * Supplies a ClubExposureVariantProvider with the same type in and out: get() takes one from its
 * Provider, passes it through ImplUnwrapper, and returns that very object.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ClubExposureVariantProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#provideClubExposureVariantProvider(ClubExposureVariantProvider)
 */
public final class LoginStateFactory implements Factory<ClubExposureVariantProvider> {
    /**
     * Provides the same type this factory produces; read once per get().
     */
    private final Provider<ClubExposureVariantProvider> provider;

    public LoginStateFactory(final Provider<ClubExposureVariantProvider> provider) {
        this.provider = provider;
    }

    @Override
    public ClubExposureVariantProvider get() {
        // Delegates to the static method so callers already holding a value can use it directly.
        return provideLoginState(provider.get());
    }

    public static LoginStateFactory create(final Provider<ClubExposureVariantProvider> provider) {
        return new LoginStateFactory(provider);
    }

    /**
     * Returns the ClubExposureVariantProvider unchanged as the interface;
     * provideClubExposureVariantProvider runs before the check and its result is dropped.
     */
    public static ClubExposureVariantProvider provideLoginState(final ClubExposureVariantProvider clubExposureVariantProvider) {
        // The value goes to provideOptionalItemSource, whose result is ignored.
        ImplUnwrapper.INSTANCE.provideOptionalItemSource(clubExposureVariantProvider);
        return Preconditions.checkNotNullFromProvides(clubExposureVariantProvider);
    }
}
