/*
 * Builds ClubExposureFlagImpl objects from an AppFlavor and a UserSession: get() resolves both
 * providers and passes them to newInstance, which calls the constructor with the same argument
 * order.
 */
package com.elnetec.clubexposure;

import com.elnetec.AppFlavor;
import com.elnetec.app.wiring.storage.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppControllerFactory implements Factory<ClubExposureFlagImpl> {
    private final Provider<AppFlavor> appProvider;
    /**
     * Whatever the field name suggests, this provider supplies UserSession.
     */
    private final Provider<UserSession> playerSettingsProvider;

    public AppControllerFactory(Provider<AppFlavor> appProvider, Provider<UserSession> playerSettingsProvider) {
        this.appProvider = appProvider;
        this.playerSettingsProvider = playerSettingsProvider;
    }

    public static AppControllerFactory create(Provider<AppFlavor> appProvider, Provider<UserSession> playerSettingsProvider) {
        return new AppControllerFactory(appProvider, playerSettingsProvider);
    }

    public static ClubExposureFlagImpl newInstance(AppFlavor app, UserSession playerSettings) {
        return new ClubExposureFlagImpl(app, playerSettings);
    }

    @Override
    public ClubExposureFlagImpl get() {
        // Both providers are queried on every call, so each flag object gets the values current at
        // that time.
        return newInstance(appProvider.get(), playerSettingsProvider.get());
    }
}
