/*
 * Clears user state on logout according to the LogoutMode it receives, with all steps running
 * synchronously inside one Completable. Every handled mode first switches sound off and stops
 * playback. Every mode except LOCK_USER then resets session preferences and wipes the HTTP cache,
 * the product caches, the other stores and the downloaded media. The closing when block handles
 * the account. FULL and FULL_EXCEPT_TOKEN log out and reset the locked user id, and only FULL
 * deletes the token. LOCK_USER stores the current user id and drops the token before logging out,
 * while CLEAR_LOCKED_USER only resets the locked id.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.cache.store.CategoriesStore
import com.elnetec.cache.store.ContentLangsStore
import com.elnetec.cache.store.AudiobookStore
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.cache.store.DrmLicenseCache
import com.elnetec.cache.store.FavouriteDao
import com.elnetec.cache.store.HomeStore
import com.elnetec.cache.store.InboxPageDao
import com.elnetec.cache.store.JsonCache
import com.elnetec.cache.store.LegacyPlayedTimeStore
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.cache.store.PlaybackTimeDao
import com.elnetec.cache.store.ProductDao
import com.elnetec.cache.store.ProductsPageCache
import com.elnetec.cache.store.RecentlyPlayedCache2
import com.elnetec.cache.store.TokenStore
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import com.elnetec.interactor.LogoutMode.CLEAR_LOCKED_USER
import com.elnetec.interactor.LogoutMode.FULL
import com.elnetec.interactor.LogoutMode.FULL_EXCEPT_TOKEN
import com.elnetec.interactor.LogoutMode.LOCK_USER
import com.elnetec.network.cache.Clearable
import com.elnetec.storage.CacheStorage
import com.elnetec.app.wiring.storage.UserSession
import io.reactivex.Completable

/**
 * Each dependency is only told to clear, reset or act; the one value read back is
 * userManager.getUser in the LOCK_USER branch.
 */
class UserSessionClearer(
    private val appTracker: AppTracker,
    private val userManager: UserSession,
    private val playerController: MediaControls,

    private val tokenStore: TokenStore,
    private val categoriesStore: CategoriesStore,
    private val productStore: ProductDao,
    private val audiobookStore: AudiobookStore,
    private val contentLangsStore: ContentLangsStore,
    private val inboxPageStore: InboxPageDao,
    private val productsPageStore: ProductsPageCache,
    private val playProgressStore: PlayProgressStore,
    private val playbackTimeStore: PlaybackTimeDao,
    private val legacyPlayedTimeStore: LegacyPlayedTimeStore,
    private val favouriteStore: FavouriteDao,
    private val universalDataStore: JsonCache,
    private val recentlyPlayedStore: RecentlyPlayedCache2,
    private val drmLicenseStore: DrmLicenseCache,
    private val homeStore: HomeStore,

    private val appPrefs: PlayerSettings,
    private val cachePrefs: SessionSettings,

    private val exoDownloadServiceController: ExoDownloadController,
    private val filesManager: CacheStorage,
    private val httpCacheCleaner: Clearable,
    private val downloadedMediaStore: DownloadedMediaDao

) : ParamsUseCase {

    /**
     * Runs in a fixed order: downloads held by the download controller, then the legacy cache
     * files, then the downloaded-media records that MediaDownloadInfoProvider reads as completed
     * downloads.
     */
    private fun clearDownloadsAndFiles() {
        exoDownloadServiceController.removeAll()
        filesManager.deleteLegacyCache()
        downloadedMediaStore.deleteAll()
    }

    /**
     * Drops catalogue data: categories, products, audiobooks and content languages.
     */
    private fun clearProductCaches() {
        categoriesStore.delete()
        productStore.deleteAll()
        audiobookStore.deleteAll()
        contentLangsStore.delete()
    }

    private fun clearHttpCache() {
        httpCacheCleaner.clear()
    }

    /**
     * Clears the remaining per-user stores, among them inbox pages, play progress, playback time,
     * favourites, the JSON cache, recently played items, DRM licenses and home data.
     */
    private fun clearCachedStores() {
        inboxPageStore.deleteAll()
        productsPageStore.deleteAll()
        playProgressStore.deleteAll()
        playbackTimeStore.deleteAll()
        legacyPlayedTimeStore.deleteAll()
        favouriteStore.deleteAll()
        universalDataStore.clearAll()
        recentlyPlayedStore.delete()
        drmLicenseStore.deleteAll()
        homeStore.delete()
    }

    private fun resetCachePrefs() {
        cachePrefs.reset()
    }

    private fun stopPlayback() {
        playerController.stop()
    }

    /**
     * The only app preference touched here is sound, set to false for every handled mode.
     */
    private fun clearAppPrefsFlag() {
        appPrefs.setSoundEnabled(false)
    }

    /**
     * Completable.fromCallable runs these steps on the subscribing thread. An exception from any
     * store stops the remaining steps and errors the Completable, and the steps already run are
     * not undone.
     */
    override fun execute(param: LogoutMode): Completable = Completable
        .fromCallable {
            clearAppPrefsFlag()
            stopPlayback()
            // LOCK_USER keeps every cache, store and download. All other modes, CLEAR_LOCKED_USER
            // included, wipe them here.
            if (param != LOCK_USER) {
                resetCachePrefs()
                clearHttpCache()
                clearProductCaches()
                clearCachedStores()
                clearDownloadsAndFiles()
            }
            when (param) {
                FULL, FULL_EXCEPT_TOKEN -> {
                    // Only FULL deletes the token; FULL_EXCEPT_TOKEN keeps it but still logs out
                    // and signs out of tracking.
                    if (param != FULL_EXCEPT_TOKEN)
                        tokenStore.delete()
                    userManager.logout()
                    // Overwrites any locked user id stored by LOCK_USER.
                    cachePrefs.setLockedUserId("")
                    appTracker.signOut()
                }
                LOCK_USER -> {
                    // The !! throws when no user is present. The Completable then fails after
                    // sound and playback have already been stopped, and the locked user id and
                    // token stay untouched.
                    val user = userManager.getUser()!!
                    // The user id is saved as the locked user id, the token removed before logout.
                    // Here tracking also runs before logout, while FULL tracks after it.
                    cachePrefs.setLockedUserId(user.id)
                    tokenStore.delete()
                    appTracker.lockUserAccess()
                    userManager.logout()
                }
                CLEAR_LOCKED_USER -> {
                    // Only the locked user id is reset here, as the caches were already cleared
                    // above.
                    cachePrefs.setLockedUserId("")
                }
            }
        }
}
