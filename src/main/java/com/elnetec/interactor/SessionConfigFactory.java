/*
 * Builds FavouritesFetcher instances for Dagger from notification events, a FavouritesSource,
 * SessionSettings and a UserDataSynchronizer. The NotificationEvents, SessionSettings and
 * UserDataSynchronizer Providers have the same types that LibraryViewModelFactory takes, but each
 * factory resolves them separately. Whether both get the same objects depends on the bindings. get
 * obtains all four values and constructs a new FavouritesFetcher each time.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.di.sync.UserDataSynchronizer;
import com.elnetec.repository.FavouritesSource;
import com.elnetec.source.notification.NotificationEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionConfigFactory implements Factory<FavouritesFetcher> {
    private final Provider<NotificationEvents> settingsStore;

    private final Provider<FavouritesSource> deviceInfo;

    private final Provider<SessionSettings> networkClient;

    private final Provider<UserDataSynchronizer> imageCache;

    public SessionConfigFactory(Provider<NotificationEvents> settingsStore, Provider<FavouritesSource> deviceInfo, Provider<SessionSettings> networkClient, Provider<UserDataSynchronizer> imageCache) {
        this.settingsStore = settingsStore;
        this.deviceInfo = deviceInfo;
        this.networkClient = networkClient;
        this.imageCache = imageCache;
    }

    public static SessionConfigFactory create(Provider<NotificationEvents> settingsStore, Provider<FavouritesSource> deviceInfo, Provider<SessionSettings> networkClient, Provider<UserDataSynchronizer> imageCache) {
        return new SessionConfigFactory(settingsStore, deviceInfo, networkClient, imageCache);
    }

    /**
     * Direct path without Providers. The parameter order matches the FavouritesFetcher constructor
     * and the call in get.
     */
    public static FavouritesFetcher newInstance(NotificationEvents settingsStore, FavouritesSource deviceInfo, SessionSettings networkClient, UserDataSynchronizer imageCache) {
        return new FavouritesFetcher(settingsStore, deviceInfo, networkClient, imageCache);
    }

    @Override
    public FavouritesFetcher get() {
        // A Provider that throws stops construction after the earlier ones have been resolved.
        return newInstance(settingsStore.get(), deviceInfo.get(), networkClient.get(), imageCache.get());
    }
}
