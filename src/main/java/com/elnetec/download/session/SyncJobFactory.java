/*
 * Supplies AudiobookMediaInfoCache instances for dependency injection from providers of
 * NotificationEvents, LicenseRequestInteractor and RelayBase.UrlRelay. create and the constructor
 * only store the providers, and nothing is fetched until get. get takes one value from each
 * provider and passes them to newInstance, so each call makes a new cache.
 */
package com.elnetec.download.session;

import com.elnetec.interactor.LicenseRequestInteractor;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.RelayBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncJobFactory implements Factory<AudiobookMediaInfoCache> {
    private final Provider<NotificationEvents> settingsProvider;

    private final Provider<LicenseRequestInteractor> syncStateProvider;

    private final Provider<RelayBase.UrlRelay> apiClientProvider;

    public SyncJobFactory(Provider<NotificationEvents> settingsProvider, Provider<LicenseRequestInteractor> syncStateProvider, Provider<RelayBase.UrlRelay> apiClientProvider) {
        this.settingsProvider = settingsProvider;
        this.syncStateProvider = syncStateProvider;
        this.apiClientProvider = apiClientProvider;
    }

    public static SyncJobFactory create(Provider<NotificationEvents> settingsProvider, Provider<LicenseRequestInteractor> syncStateProvider, Provider<RelayBase.UrlRelay> apiClientProvider) {
        return new SyncJobFactory(settingsProvider, syncStateProvider, apiClientProvider);
    }

    /**
     * Builds the cache straight from values that are already resolved, without the providers. The
     * arguments reach the constructor in the same order get resolves them.
     */
    public static AudiobookMediaInfoCache newInstance(NotificationEvents settings, LicenseRequestInteractor syncState, RelayBase.UrlRelay apiClient) {
        return new AudiobookMediaInfoCache(settings, syncState, apiClient);
    }

    @Override
    public AudiobookMediaInfoCache get() {
        return newInstance(settingsProvider.get(), syncStateProvider.get(), apiClientProvider.get());
    }
}
