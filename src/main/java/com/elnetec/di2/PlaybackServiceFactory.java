/*
 * Produces EntryPointLinkSource objects from an EntryPointSource, a UrlBuilder and a UserSession.
 * get() resolves all three providers on each call, in that order, and newInstance passes them
 * unchanged to the constructor. create() builds the factory from the same three providers.
 */
package com.elnetec.di2;

import com.elnetec.repository.EntryPointSource;
import com.elnetec.app.util.UrlBuilder;
import com.elnetec.app.wiring.storage.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackServiceFactory implements Factory<EntryPointLinkSource> {
    private final Provider<EntryPointSource> entryPointSourceProvider;

    private final Provider<UrlBuilder> urlBuilderProvider;

    private final Provider<UserSession> userSessionProvider;

    /**
     * The parameter order matches the fields and the EntryPointLinkSource constructor; the three
     * types differ, so a mix-up would not compile.
     */
    public PlaybackServiceFactory(Provider<EntryPointSource> entryPointSourceProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<UserSession> userSessionProvider) {
        this.entryPointSourceProvider = entryPointSourceProvider;
        this.urlBuilderProvider = urlBuilderProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static PlaybackServiceFactory create(Provider<EntryPointSource> entryPointSourceProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<UserSession> userSessionProvider) {
        return new PlaybackServiceFactory(entryPointSourceProvider, urlBuilderProvider, userSessionProvider);
    }

    public static EntryPointLinkSource newInstance(EntryPointSource entryPointSource, UrlBuilder urlBuilder, UserSession userSession) {
        return new EntryPointLinkSource(entryPointSource, urlBuilder, userSession);
    }

    @Override
    public EntryPointLinkSource get() {
        // Nothing is cached: each call builds a separate EntryPointLinkSource.
        return newInstance(entryPointSourceProvider.get(), urlBuilderProvider.get(), userSessionProvider.get());
    }
}
