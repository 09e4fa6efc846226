/*
 * Builds RecommendedAfterQuery objects for Dagger. Each get call pulls a ContentRepository from
 * the held Provider, so every call constructs a fresh RecommendedAfterQuery.
 */
package com.elnetec.interactor;

import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountStoreFactory implements Factory<RecommendedAfterQuery> {
    private final Provider<ContentRepository> authService;

    public AccountStoreFactory(Provider<ContentRepository> authService) {
        this.authService = authService;
    }

    public static AccountStoreFactory create(Provider<ContentRepository> authService) {
        return new AccountStoreFactory(authService);
    }

    /**
     * Static path that skips the Provider, for use when a ContentRepository is already at hand.
     */
    public static RecommendedAfterQuery newInstance(ContentRepository authService) {
        return new RecommendedAfterQuery(authService);
    }

    @Override
    public RecommendedAfterQuery get() {
        return newInstance(authService.get());
    }
}
