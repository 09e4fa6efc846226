/*
 * Builds UserSessionClearer objects for Dagger from 24 dependencies: AppTracker, UserSession,
 * MediaControls, a run of cache stores and DAOs, PlayerSettings, SessionSettings, the
 * ExoDownloadController, CacheStorage, a Clearable and the DownloadedMediaDao. The cache stores
 * and DAOs cover tokens, categories, products, audiobooks, content languages, inbox pages, product
 * pages, play progress, playback time, legacy played time, favourites, JSON, recently played, DRM
 * licenses and home. The constructor only records the providers. get() resolves all 24 in
 * declaration order, and newInstance passes them to the UserSessionClearer constructor. The shared
 * order of fields, parameters and arguments is the only link between a provider and its
 * constructor slot.
 */
package com.elnetec.interactor;

/**
 * No UserSessionClearer exists until get() or newInstance runs. Holding this factory costs only
 * the 24 provider references.
 */
public final class PlayerComponentFactory implements dagger.internal.Factory<UserSessionClearer> {
   /**
    * The first three names are unrelated to their types: appProvider supplies AppTracker,
    * playerProvider the UserSession and sourceProvider MediaControls. Later fields mostly echo
    * their types.
    */
   private final javax.inject.Provider<com.elnetec.analytics.AppTracker> appProvider;
   private final javax.inject.Provider<com.elnetec.app.wiring.storage.UserSession> playerProvider;
   private final javax.inject.Provider<com.elnetec.domain.feature.playback.MediaControls> sourceProvider;
   private final javax.inject.Provider<com.elnetec.cache.store.TokenStore> tokenStore;
   private final javax.inject.Provider<com.elnetec.cache.store.CategoriesStore> categoriesStore;
   private final javax.inject.Provider<com.elnetec.cache.store.ProductDao> productStore;
   private final javax.inject.Provider<com.elnetec.cache.store.AudiobookStore> audiobookStore;
   private final javax.inject.Provider<com.elnetec.cache.store.ContentLangsStore> contentLangsStore;
   private final javax.inject.Provider<com.elnetec.cache.store.InboxPageDao> inboxPageStore;
   private final javax.inject.Provider<com.elnetec.cache.store.ProductsPageCache> productsPageCache;
   private final javax.inject.Provider<com.elnetec.cache.store.PlayProgressStore> playProgressStore;
   private final javax.inject.Provider<com.elnetec.cache.store.PlaybackTimeDao> playbackTimeStore;
   private final javax.inject.Provider<com.elnetec.cache.store.LegacyPlayedTimeStore> legacyPlayedTimeStore;
   private final javax.inject.Provider<com.elnetec.cache.store.FavouriteDao> favouriteStore;
   /**
    * Typed as JsonCache despite the name universalDataStore. It is the fifteenth constructor
    * argument.
    */
   private final javax.inject.Provider<com.elnetec.cache.store.JsonCache> universalDataStore;
   private final javax.inject.Provider<com.elnetec.cache.store.RecentlyPlayedCache2> recentlyPlayedStore;
   private final javax.inject.Provider<com.elnetec.cache.store.DrmLicenseCache> drmLicenseStore;
   private final javax.inject.Provider<com.elnetec.cache.store.HomeStore> homeStore;
   /**
    * PlayerSettings and SessionSettings come from the same analytics data package and sit
    * nineteenth and twentieth in every list.
    */
   private final javax.inject.Provider<com.elnetec.data.analytics.PlayerSettings> playerSettings;
   private final javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> sessionSettings;
   /**
    * Holds the same ExoDownloadController type that DownloadComponentFactory feeds to
    * OfflineDownloadStarter. Whether both receive one shared instance depends only on what the
    * bound providers return.
    */
   private final javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadController> exoDownloadServiceController;
   private final javax.inject.Provider<com.elnetec.storage.CacheStorage> cacheStorage;
   /**
    * The Clearable from the network cache package is passed twenty-third, just before
    * downloadedMediaStore.
    */
   private final javax.inject.Provider<com.elnetec.network.cache.Clearable> clearable;
   /**
    * The same DownloadedMediaDao type is also requested by AccountFactory,
    * DownloadComponentFactory and DownloadManagerFactory. Here it is the last argument.
    */
   private final javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> downloadedMediaStore;

   /**
    * Stores the 24 providers without calling any of them. Constructing the factory resolves
    * nothing and cannot trigger a dependency's creation.
    */
   public PlayerComponentFactory(javax.inject.Provider<com.elnetec.analytics.AppTracker> appProvider, javax.inject.Provider<com.elnetec.app.wiring.storage.UserSession> playerProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.MediaControls> sourceProvider, javax.inject.Provider<com.elnetec.cache.store.TokenStore> tokenStore, javax.inject.Provider<com.elnetec.cache.store.CategoriesStore> categoriesStore, javax.inject.Provider<com.elnetec.cache.store.ProductDao> productStore, javax.inject.Provider<com.elnetec.cache.store.AudiobookStore> audiobookStore, javax.inject.Provider<com.elnetec.cache.store.ContentLangsStore> contentLangsStore, javax.inject.Provider<com.elnetec.cache.store.InboxPageDao> inboxPageStore, javax.inject.Provider<com.elnetec.cache.store.ProductsPageCache> productsPageCache, javax.inject.Provider<com.elnetec.cache.store.PlayProgressStore> playProgressStore, javax.inject.Provider<com.elnetec.cache.store.PlaybackTimeDao> playbackTimeStore, javax.inject.Provider<com.elnetec.cache.store.LegacyPlayedTimeStore> legacyPlayedTimeStore, javax.inject.Provider<com.elnetec.cache.store.FavouriteDao> favouriteStore, javax.inject.Provider<com.elnetec.cache.store.JsonCache> universalDataStore, javax.inject.Provider<com.elnetec.cache.store.RecentlyPlayedCache2> recentlyPlayedStore, javax.inject.Provider<com.elnetec.cache.store.DrmLicenseCache> drmLicenseStore, javax.inject.Provider<com.elnetec.cache.store.HomeStore> homeStore, javax.inject.Provider<com.elnetec.data.analytics.PlayerSettings> playerSettings, javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> sessionSettings, javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadController> exoDownloadServiceController, javax.inject.Provider<com.elnetec.storage.CacheStorage> cacheStorage, javax.inject.Provider<com.elnetec.network.cache.Clearable> clearable, javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> downloadedMediaStore) {
      this.appProvider = appProvider;
      this.playerProvider = playerProvider;
      this.sourceProvider = sourceProvider;
      this.tokenStore = tokenStore;
      this.categoriesStore = categoriesStore;
      this.productStore = productStore;
      this.audiobookStore = audiobookStore;
      this.contentLangsStore = contentLangsStore;
      this.inboxPageStore = inboxPageStore;
      this.productsPageCache = productsPageCache;
      this.playProgressStore = playProgressStore;
      this.playbackTimeStore = playbackTimeStore;
      this.legacyPlayedTimeStore = legacyPlayedTimeStore;
      this.favouriteStore = favouriteStore;
      this.universalDataStore = universalDataStore;
      this.recentlyPlayedStore = recentlyPlayedStore;
      this.drmLicenseStore = drmLicenseStore;
      this.homeStore = homeStore;
      this.playerSettings = playerSettings;
      this.sessionSettings = sessionSettings;
      this.exoDownloadServiceController = exoDownloadServiceController;
      this.cacheStorage = cacheStorage;
      this.clearable = clearable;
      this.downloadedMediaStore = downloadedMediaStore;
   }

   /**
    * Static counterpart of the constructor, taking the same 24 providers in the same order.
    */
   public static PlayerComponentFactory create(javax.inject.Provider<com.elnetec.analytics.AppTracker> appProvider, javax.inject.Provider<com.elnetec.app.wiring.storage.UserSession> playerProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.MediaControls> sourceProvider, javax.inject.Provider<com.elnetec.cache.store.TokenStore> tokenStore, javax.inject.Provider<com.elnetec.cache.store.CategoriesStore> categoriesStore, javax.inject.Provider<com.elnetec.cache.store.ProductDao> productStore, javax.inject.Provider<com.elnetec.cache.store.AudiobookStore> audiobookStore, javax.inject.Provider<com.elnetec.cache.store.ContentLangsStore> contentLangsStore, javax.inject.Provider<com.elnetec.cache.store.InboxPageDao> inboxPageStore, javax.inject.Provider<com.elnetec.cache.store.ProductsPageCache> productsPageCache, javax.inject.Provider<com.elnetec.cache.store.PlayProgressStore> playProgressStore, javax.inject.Provider<com.elnetec.cache.store.PlaybackTimeDao> playbackTimeStore, javax.inject.Provider<com.elnetec.cache.store.LegacyPlayedTimeStore> legacyPlayedTimeStore, javax.inject.Provider<com.elnetec.cache.store.FavouriteDao> favouriteStore, javax.inject.Provider<com.elnetec.cache.store.JsonCache> universalDataStore, javax.inject.Provider<com.elnetec.cache.store.RecentlyPlayedCache2> recentlyPlayedStore, javax.inject.Provider<com.elnetec.cache.store.DrmLicenseCache> drmLicenseStore, javax.inject.Provider<com.elnetec.cache.store.HomeStore> homeStore, javax.inject.Provider<com.elnetec.data.analytics.PlayerSettings> playerSettings, javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> sessionSettings, javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadController> exoDownloadServiceController, javax.inject.Provider<com.elnetec.storage.CacheStorage> cacheStorage, javax.inject.Provider<com.elnetec.network.cache.Clearable> clearable, javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> downloadedMediaStore) {
      return new PlayerComponentFactory(appProvider, playerProvider, sourceProvider, tokenStore, categoriesStore, productStore, audiobookStore, contentLangsStore, inboxPageStore, productsPageCache, playProgressStore, playbackTimeStore, legacyPlayedTimeStore, favouriteStore, universalDataStore, recentlyPlayedStore, drmLicenseStore, homeStore, playerSettings, sessionSettings, exoDownloadServiceController, cacheStorage, clearable, downloadedMediaStore);
   }

   /**
    * Lets callers that already hold the 24 resolved objects build a UserSessionClearer without
    * providers. Arguments go to the constructor in exactly the received order.
    */
   public static UserSessionClearer newInstance(com.elnetec.analytics.AppTracker appProvider, com.elnetec.app.wiring.storage.UserSession playerProvider, com.elnetec.domain.feature.playback.MediaControls sourceProvider, com.elnetec.cache.store.TokenStore tokenStore, com.elnetec.cache.store.CategoriesStore categoriesStore, com.elnetec.cache.store.ProductDao productStore, com.elnetec.cache.store.AudiobookStore audiobookStore, com.elnetec.cache.store.ContentLangsStore contentLangsStore, com.elnetec.cache.store.InboxPageDao inboxPageStore, com.elnetec.cache.store.ProductsPageCache productsPageCache, com.elnetec.cache.store.PlayProgressStore playProgressStore, com.elnetec.cache.store.PlaybackTimeDao playbackTimeStore, com.elnetec.cache.store.LegacyPlayedTimeStore legacyPlayedTimeStore, com.elnetec.cache.store.FavouriteDao favouriteStore, com.elnetec.cache.store.JsonCache universalDataStore, com.elnetec.cache.store.RecentlyPlayedCache2 recentlyPlayedStore, com.elnetec.cache.store.DrmLicenseCache drmLicenseStore, com.elnetec.cache.store.HomeStore homeStore, com.elnetec.data.analytics.PlayerSettings playerSettings, com.elnetec.data.analytics.SessionSettings sessionSettings, com.elnetec.domain.feature.playback.exo.download.ExoDownloadController exoDownloadServiceController, com.elnetec.storage.CacheStorage cacheStorage, com.elnetec.network.cache.Clearable clearable, com.elnetec.cache.store.DownloadedMediaDao downloadedMediaStore) {
      return new UserSessionClearer(appProvider, playerProvider, sourceProvider, tokenStore, categoriesStore, productStore, audiobookStore, contentLangsStore, inboxPageStore, productsPageCache, playProgressStore, playbackTimeStore, legacyPlayedTimeStore, favouriteStore, universalDataStore, recentlyPlayedStore, drmLicenseStore, homeStore, playerSettings, sessionSettings, exoDownloadServiceController, cacheStorage, clearable, downloadedMediaStore);
   }

   @Override
   public UserSessionClearer get() {
      // Resolves every provider once per call, from appProvider through downloadedMediaStore, so
      // each UserSessionClearer gets whatever each provider returns at that moment. A provider
      // that throws aborts the call before the UserSessionClearer constructor runs.
      return newInstance(this.appProvider.get(), this.playerProvider.get(), this.sourceProvider.get(), this.tokenStore.get(), this.categoriesStore.get(), this.productStore.get(), this.audiobookStore.get(), this.contentLangsStore.get(), this.inboxPageStore.get(), this.productsPageCache.get(), this.playProgressStore.get(), this.playbackTimeStore.get(), this.legacyPlayedTimeStore.get(), this.favouriteStore.get(), this.universalDataStore.get(), this.recentlyPlayedStore.get(), this.drmLicenseStore.get(), this.homeStore.get(), this.playerSettings.get(), this.sessionSettings.get(), this.exoDownloadServiceController.get(), this.cacheStorage.get(), this.clearable.get(), this.downloadedMediaStore.get());
   }
}
