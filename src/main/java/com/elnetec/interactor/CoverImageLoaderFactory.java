/*
 * Supplies ClubExposureVariantProvider instances to Dagger by resolving an AppTracker, a
 * ClubExposureFlag and a ContentRepository from three Providers. The Providers are stored at
 * construction but not touched until get, so building the factory creates no dependency. Each get
 * call constructs a new ClubExposureVariantProvider with the three values in a fixed argument
 * order.
 */
package com.elnetec.interactor;

import com.elnetec.analytics.AppTracker;
import com.elnetec.clubexposure.ClubExposureFlag;
import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoverImageLoaderFactory implements Factory<ClubExposureVariantProvider> {
    private final Provider<AppTracker> prefsStore;

    private final Provider<ClubExposureFlag> analyticsSink;

    private final Provider<ContentRepository> authService;

    public CoverImageLoaderFactory(Provider<AppTracker> prefsStore, Provider<ClubExposureFlag> analyticsSink, Provider<ContentRepository> authService) {
        this.prefsStore = prefsStore;
        this.analyticsSink = analyticsSink;
        this.authService = authService;
    }

    public static CoverImageLoaderFactory create(Provider<AppTracker> prefsStore, Provider<ClubExposureFlag> analyticsSink, Provider<ContentRepository> authService) {
        return new CoverImageLoaderFactory(prefsStore, analyticsSink, authService);
    }

    /**
     * The argument order matches the ClubExposureVariantProvider constructor and must stay in step
     * with the call in get.
     */
    public static ClubExposureVariantProvider newInstance(AppTracker prefsStore, ClubExposureFlag analyticsSink, ContentRepository authService) {
        return new ClubExposureVariantProvider(prefsStore, analyticsSink, authService);
    }

    @Override
    public ClubExposureVariantProvider get() {
        return newInstance(prefsStore.get(), analyticsSink.get(), authService.get());
    }
}
