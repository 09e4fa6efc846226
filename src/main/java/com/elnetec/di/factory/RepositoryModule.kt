/*
 * Creates the in-memory and persistent stores behind the repositories. Most functions construct a
 * new implementation with no arguments and return it typed as its store interface. Each call
 * therefore makes a separate instance, and sharing depends on how the caller scopes them. Two
 * functions build on other values: createJsonStore layers Gson serialisation over an
 * ExpirableJsonCache, and createCacheStore wraps the SessionSettings made from "cache_preferences"
 * in AppModule. The naming of the implementations does not follow the interfaces: a Dao interface
 * may be filled by a Cache class and a Store by a Repository or Dao class. When changing a
 * binding, go by the declared return type.
 */
package com.elnetec.di.factory

import com.elnetec.cache.store.AppConfigCache
import com.elnetec.cache.store.AppConfigStore
import com.elnetec.cache.store.AttachmentCache
import com.elnetec.cache.store.AttachmentDao
import com.elnetec.cache.store.AudioFileDao
import com.elnetec.cache.store.AudioFileRepository
import com.elnetec.cache.store.AudioFilesRepository
import com.elnetec.cache.store.AudioFilesStore
import com.elnetec.cache.store.AudiobookStore
import com.elnetec.cache.store.AudiobookStoreImpl
import com.elnetec.cache.store.CachePrefsAccess
import com.elnetec.cache.store.CachePrefsAccessImpl
import com.elnetec.cache.store.CategoriesStore
import com.elnetec.cache.store.CategoriesStoreImpl
import com.elnetec.cache.store.ContentLangsStore
import com.elnetec.cache.store.ContentLangsStoreImpl
import com.elnetec.cache.store.DashDao
import com.elnetec.cache.store.DashDaoImpl
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.cache.store.DownloadedMediaDaoImpl
import com.elnetec.cache.store.DrmLicenseCache
import com.elnetec.cache.store.DrmLicenseCacheImpl
import com.elnetec.cache.store.DrmLicenseExpirationDateDao
import com.elnetec.cache.store.DrmLicenseExpirationDateDaoImpl
import com.elnetec.cache.store.EntryPointCache
import com.elnetec.cache.store.EntryPointCacheImpl
import com.elnetec.cache.store.ExpirableJsonCache
import com.elnetec.cache.store.ExpirableJsonCacheImpl
import com.elnetec.cache.store.FavouriteCache
import com.elnetec.cache.store.FavouriteDao
import com.elnetec.cache.store.HomeCache
import com.elnetec.cache.store.HomeStore
import com.elnetec.cache.store.InboxPageCache
import com.elnetec.cache.store.InboxPageDao
import com.elnetec.cache.store.JsonCache
import com.elnetec.cache.store.JsonCacheImpl
import com.elnetec.cache.store.LegacyPlayedTimeRepository
import com.elnetec.cache.store.LegacyPlayedTimeStore
import com.elnetec.cache.store.MediaRepository
import com.elnetec.cache.store.MediaStore
import com.elnetec.cache.store.PackStore
import com.elnetec.cache.store.PackStoreImpl
import com.elnetec.cache.store.PlayProgressDao
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.cache.store.PlaybackTimeDao
import com.elnetec.cache.store.PlaybackTimeDaoImpl
import com.elnetec.cache.store.ProductCacheImpl
import com.elnetec.cache.store.ProductDao
import com.elnetec.cache.store.ProductReviewsPageCache
import com.elnetec.cache.store.ProductReviewsPageDao
import com.elnetec.cache.store.ProductsPageCache
import com.elnetec.cache.store.ProductsPageCacheImpl
import com.elnetec.cache.store.RecentlyPlayedCache
import com.elnetec.cache.store.RecentlyPlayedCache2
import com.elnetec.cache.store.ScreenCache
import com.elnetec.cache.store.ScreenStore
import com.elnetec.cache.store.ScreenSyncCache
import com.elnetec.cache.store.ScreenSyncStore
import com.elnetec.cache.store.TokenRepository
import com.elnetec.cache.store.TokenStore
import com.elnetec.cache.store.TrackRepository
import com.elnetec.cache.store.TrackStore
import com.elnetec.cache.store.TracksStore
import com.elnetec.cache.store.TracksStoreImpl
import com.elnetec.cache.store.UserDao
import com.elnetec.cache.store.UserStore
import com.elnetec.data.analytics.SessionSettings
import com.google.gson.Gson

object RepositoryModule {

    /**
     * The declared return type is the contract that consumers depend on. The class after the
     * equals sign can be swapped without touching callers, as long as it implements that type.
     */
    fun provideScreenSyncStore(): ScreenSyncStore = ScreenSyncCache()

    fun provideTokenStore(): TokenStore = TokenRepository()

    fun provideTrackStore(): TrackStore = TrackRepository()

    fun provideTracksStore(): TracksStore = TracksStoreImpl()

    /**
     * The JSON store does not create its own backing cache. It uses the ExpirableJsonCache passed
     * in, so it stores into the same instance that provideExpirableJsonCache produced for the
     * caller.
     */
    fun createJsonStore(expirableJsonStore: ExpirableJsonCache, gson: Gson): JsonCache =
        JsonCacheImpl(expirableJsonStore, gson)

    fun provideUserStore(): UserStore = UserDao()

    fun provideDashDao(): DashDao = DashDaoImpl()

    fun provideAppConfigStore(): AppConfigStore = AppConfigCache()

    fun provideAttachmentDao(): AttachmentDao = AttachmentCache()

    fun provideAudioFileDao(): AudioFileDao = AudioFileRepository()

    fun provideAudioFilesStore(): AudioFilesStore = AudioFilesRepository()

    fun provideAudiobookStore(): AudiobookStore = AudiobookStoreImpl()

    fun provideCategoriesStore(): CategoriesStore = CategoriesStoreImpl()

    fun provideContentLangsStore(): ContentLangsStore = ContentLangsStoreImpl()

    fun provideDownloadedMediaDao(): DownloadedMediaDao = DownloadedMediaDaoImpl()

    fun provideDrmLicenseExpirationDateDao(): DrmLicenseExpirationDateDao = DrmLicenseExpirationDateDaoImpl()

    fun provideDrmLicenseCache(): DrmLicenseCache = DrmLicenseCacheImpl()

    fun provideEntryPointCache(): EntryPointCache = EntryPointCacheImpl()

    fun provideExpirableJsonCache(): ExpirableJsonCache = ExpirableJsonCacheImpl()

    fun provideFavouriteDao(): FavouriteDao = FavouriteCache()

    fun provideHomeStore(): HomeStore = HomeCache()

    /**
     * This cache and the two other page caches below are the only stores here built with a numeric
     * constructor argument. The inbox and products-page caches get 20, and the reviews-page cache
     * gets 30.
     */
    fun provideInboxPageDao(): InboxPageDao = InboxPageCache(20)

    fun provideLegacyPlayedTimeStore(): LegacyPlayedTimeStore = LegacyPlayedTimeRepository()

    fun provideMediaStore(): MediaStore = MediaRepository()

    fun providePackStore(): PackStore = PackStoreImpl()

    fun providePlayProgressStore(): PlayProgressStore = PlayProgressDao()

    fun providePlaybackTimeDao(): PlaybackTimeDao = PlaybackTimeDaoImpl()

    fun provideProductReviewsPageDao(): ProductReviewsPageDao = ProductReviewsPageCache(30)

    fun provideProductDao(): ProductDao = ProductCacheImpl()

    fun provideProductsPageCache(): ProductsPageCache = ProductsPageCacheImpl(20)

    /**
     * All access goes through the SessionSettings passed in, so it reads and writes whichever
     * preference file backed that object.
     */
    fun createCacheStore(cachePrefs: SessionSettings): CachePrefsAccess =
        CachePrefsAccessImpl(cachePrefs)

    /**
     * Both this function and createRecentlyPlayedCache build a new RecentlyPlayedCache typed as
     * RecentlyPlayedCache2. Calling each once gives two separate caches, not one shared cache.
     */
    fun provideRecentlyPlayedCache2(): RecentlyPlayedCache2 = RecentlyPlayedCache()

    fun createRecentlyPlayedCache(): RecentlyPlayedCache2 = RecentlyPlayedCache()

    fun provideScreenStore(): ScreenStore = ScreenCache()
}
