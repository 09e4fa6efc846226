package com.elnetec.di.factory;

import com.elnetec.interactor.ClubExposureVariantProvider;
import com.elnetec.app.interactor.ClubExposureVariantProviderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#provideClubExposureVariantProvider(ClubExposureVariantProviderImpl)
 */
public final class LoginStateFactory implements Factory<ClubExposureVariantProvider> {
    private final Provider<ClubExposureVariantProviderImpl> provider;

    public LoginStateFactory(final Provider<ClubExposureVariantProviderImpl> provider) {
        this.provider = provider;
    }

    @Override
    public ClubExposureVariantProvider get() {
        // Every get() asks the provider, so instance sharing follows that provider.
        return provideLoginState(provider.get());
    }

    public static LoginStateFactory create(final Provider<ClubExposureVariantProviderImpl> provider) {
        return new LoginStateFactory(provider);
    }

    /**
     * Returns the ClubExposureVariantProviderImpl unchanged as the interface;
     * provideClubExposureVariantProvider runs before the check and its result is dropped.
     */
    public static ClubExposureVariantProvider provideLoginState(final ClubExposureVariantProviderImpl clubExposureVariantProvider) {
        ImplUnwrapper.INSTANCE.provideClubExposureVariantProvider(clubExposureVariantProvider);
        return Preconditions.checkNotNullFromProvides(clubExposureVariantProvider);
    }
}
