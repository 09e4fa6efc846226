/*
 * Builds PromptConditionChecker objects for Dagger from PlayerSettings, a FavouriteDao and a
 * PlaybackTimeDao. get() resolves the three providers in that order and passes them to the static
 * providePromptConditionChecker, which calls the constructor, giving a new checker on each call.
 */
package com.elnetec.h.g.prompt;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.cache.store.FavouriteDao;
import com.elnetec.cache.store.PlaybackTimeDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackSessionFactory implements Factory<PromptConditionChecker> {
    private final Provider<PlayerSettings> configProvider;
    /**
     * Supplies the FavouriteDao, the checker's second argument.
     */
    private final Provider<FavouriteDao> userProvider;
    /**
     * Supplies the PlaybackTimeDao, the checker's third argument.
     */
    private final Provider<PlaybackTimeDao> storageProvider;

    public PlaybackSessionFactory(Provider<PlayerSettings> configProvider, Provider<FavouriteDao> userProvider, Provider<PlaybackTimeDao> storageProvider) {
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.storageProvider = storageProvider;
    }

    public static PlaybackSessionFactory create(Provider<PlayerSettings> configProvider, Provider<FavouriteDao> userProvider, Provider<PlaybackTimeDao> storageProvider) {
        return new PlaybackSessionFactory(configProvider, userProvider, storageProvider);
    }

    public static PromptConditionChecker providePromptConditionChecker(PlayerSettings playerSettings, FavouriteDao favouriteDao, PlaybackTimeDao playbackTimeDao) {
        return new PromptConditionChecker(playerSettings, favouriteDao, playbackTimeDao);
    }

    @Override
    public PromptConditionChecker get() {
        // The argument order must stay settings, favourites, playback time to match the static
        // method's signature.
        return providePromptConditionChecker(this.configProvider.get(), this.userProvider.get(), this.storageProvider.get());
    }
}
