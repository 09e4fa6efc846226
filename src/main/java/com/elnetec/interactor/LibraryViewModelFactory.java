/*
 * Builds FavouriteToggler instances for Dagger from thirteen Providers. They cover notification
 * events, session settings, an AudiobookEventCommand, analytics tracking, the app flavor, the user
 * session, navigation and dialogs, the favourites DAO, a GetProductInteractor, a
 * favourite-products relay, deeplink creation and user data sync. The constructor only stores the
 * Providers, so no dependency is created until get is called. Each get resolves all thirteen in
 * declaration order and passes them by position to newInstance. The field order, the parameter
 * lists of create and newInstance, and the FavouriteToggler constructor must therefore all agree.
 */
package com.elnetec.interactor;

import com.elnetec.AppFlavor;
import com.elnetec.analytics.AppTracker;
import com.elnetec.cache.store.FavouriteDao;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.deeplink.navigation.DeeplinkFactory;
import com.elnetec.di.sync.UserDataSynchronizer;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.RelayBase;
import com.elnetec.ui.dialog.DialogView;
import com.elnetec.ui.dialog.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LibraryViewModelFactory implements Factory<FavouriteToggler> {
    private final Provider<NotificationEvents> settingsStore;

    private final Provider<SessionSettings> networkClient;

    private final Provider<AudiobookEventCommand> mediaSession;

    private final Provider<AppTracker> prefsStore;

    private final Provider<AppFlavor> appContext;

    private final Provider<UserSession> themeProvider;

    private final Provider<Navigator> playerConfig;

    private final Provider<DialogView> playerState;

    private final Provider<FavouriteDao> favoriteDao;

    private final Provider<GetProductInteractor> readingProgress;

    private final Provider<RelayBase.FavouriteProductsRelay> navRouter;

    private final Provider<DeeplinkFactory> errorReporter;

    private final Provider<UserDataSynchronizer> imageCache;

    /**
     * A null Provider is accepted here and only fails with a NullPointerException when get
     * dereferences it.
     */
    public LibraryViewModelFactory(Provider<NotificationEvents> settingsStore, Provider<SessionSettings> networkClient, Provider<AudiobookEventCommand> mediaSession, Provider<AppTracker> prefsStore, Provider<AppFlavor> appContext, Provider<UserSession> themeProvider, Provider<Navigator> playerConfig, Provider<DialogView> playerState, Provider<FavouriteDao> favoriteDao, Provider<GetProductInteractor> readingProgress, Provider<RelayBase.FavouriteProductsRelay> navRouter, Provider<DeeplinkFactory> errorReporter, Provider<UserDataSynchronizer> imageCache) {
        this.settingsStore = settingsStore;
        this.networkClient = networkClient;
        this.mediaSession = mediaSession;
        this.prefsStore = prefsStore;
        this.appContext = appContext;
        this.themeProvider = themeProvider;
        this.playerConfig = playerConfig;
        this.playerState = playerState;
        this.favoriteDao = favoriteDao;
        this.readingProgress = readingProgress;
        this.navRouter = navRouter;
        this.errorReporter = errorReporter;
        this.imageCache = imageCache;
    }

    /**
     * Takes the same thirteen Providers in the same order as the constructor and only forwards
     * them.
     */
    public static LibraryViewModelFactory create(Provider<NotificationEvents> settingsStore, Provider<SessionSettings> networkClient, Provider<AudiobookEventCommand> mediaSession, Provider<AppTracker> prefsStore, Provider<AppFlavor> appContext, Provider<UserSession> themeProvider, Provider<Navigator> playerConfig, Provider<DialogView> playerState, Provider<FavouriteDao> favoriteDao, Provider<GetProductInteractor> readingProgress, Provider<RelayBase.FavouriteProductsRelay> navRouter, Provider<DeeplinkFactory> errorReporter, Provider<UserDataSynchronizer> imageCache) {
        return new LibraryViewModelFactory(settingsStore, networkClient, mediaSession, prefsStore, appContext, themeProvider, playerConfig, playerState, favoriteDao, readingProgress, navRouter, errorReporter, imageCache);
    }

    /**
     * Lets a caller build a FavouriteToggler from ready values without going through Providers.
     * get uses it too, so both routes construct the object the same way.
     */
    public static FavouriteToggler newInstance(NotificationEvents settingsStore, SessionSettings networkClient, AudiobookEventCommand mediaSession, AppTracker prefsStore, AppFlavor appContext, UserSession themeProvider, Navigator playerConfig, DialogView playerState, FavouriteDao favoriteDao, GetProductInteractor readingProgress, RelayBase.FavouriteProductsRelay navRouter, DeeplinkFactory errorReporter, UserDataSynchronizer imageCache) {
        return new FavouriteToggler(settingsStore, networkClient, mediaSession, prefsStore, appContext, themeProvider, playerConfig, playerState, favoriteDao, readingProgress, navRouter, errorReporter, imageCache);
    }

    @Override
    public FavouriteToggler get() {
        // Every call requests all thirteen values anew and builds a separate FavouriteToggler.
        // Whether the values themselves are shared depends on how each Provider is bound. If any
        // Provider throws, the ones before it have already been resolved and no toggler is
        // created.
        return newInstance(settingsStore.get(), networkClient.get(), mediaSession.get(), prefsStore.get(), appContext.get(), themeProvider.get(), playerConfig.get(), playerState.get(), favoriteDao.get(), readingProgress.get(), navRouter.get(), errorReporter.get(), imageCache.get());
    }
}
