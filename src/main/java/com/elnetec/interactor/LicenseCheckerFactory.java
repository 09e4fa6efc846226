/*
 * Creates AuthRefresher objects for Dagger, each built from a SessionRepository and a TokenStore
 * pulled from their Providers when get is called.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.TokenStore;
import com.elnetec.network.api.SessionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LicenseCheckerFactory implements Factory<AuthRefresher> {
    private final Provider<SessionRepository> licenseService;

    private final Provider<TokenStore> licenseDao;

    public LicenseCheckerFactory(Provider<SessionRepository> licenseService, Provider<TokenStore> licenseDao) {
        this.licenseService = licenseService;
        this.licenseDao = licenseDao;
    }

    public static LicenseCheckerFactory create(Provider<SessionRepository> licenseService, Provider<TokenStore> licenseDao) {
        return new LicenseCheckerFactory(licenseService, licenseDao);
    }

    /**
     * Direct construction path that skips the Providers.
     */
    public static AuthRefresher newInstance(SessionRepository licenseService, TokenStore licenseDao) {
        return new AuthRefresher(licenseService, licenseDao);
    }

    @Override
    public AuthRefresher get() {
        // The SessionRepository is resolved before the TokenStore. Each call yields a new
        // AuthRefresher.
        return newInstance(licenseService.get(), licenseDao.get());
    }
}
