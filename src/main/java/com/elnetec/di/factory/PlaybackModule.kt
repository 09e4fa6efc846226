/*
 * Supplies playback, download, cache, DRM, snooze and cast objects in two ways: a long run of
 * one-line bindings that hand back their argument typed as an interface, and factory functions
 * that assemble ExoPlayer pieces. The factories chain by parameter type. A DatabaseProvider is
 * taken by both SimpleCache builders and by the download index. An HTTP factory and a URL resolver
 * make the resolving factory, and that, a cache and the encrypted read and write factories make
 * the fullest CacheDataSource.Factory. The class holds no state, and each constructing factory
 * builds a new object per call, so sharing one cache, database provider or PriorityTaskManager
 * depends on the caller invoking each factory once.
 */
package com.elnetec.di.factory

import android.content.Context
import android.media.MediaPlayer
import com.elnetec.domain.feature.cast.CastConnection
import com.elnetec.domain.feature.cast.CastManager
import com.elnetec.app.async.ShakeSensor
import com.elnetec.source.notification.ActiveStatus
import com.elnetec.domain.feature.cast.CastPlayer
import com.elnetec.domain.feature.playback.AudioPlayer
import com.elnetec.domain.feature.playback.DefaultPhaseResolver
import com.elnetec.domain.feature.playback.MediaControllerAdapter
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.PhaseResolver
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.PlaybackController
import com.elnetec.domain.feature.playback.PlaybackErrorListener
import com.elnetec.domain.feature.playback.PlaybackEventReporter
import com.elnetec.domain.feature.playback.PlayerExceptionHandler
import com.elnetec.domain.feature.playback.PlayerPreset
import com.elnetec.domain.feature.playback.PlaylistController
import com.elnetec.domain.feature.playback.WakeLockController
import com.elnetec.domain.feature.playback.autoplay.PlayStateManagerImpl
import com.elnetec.domain.feature.playback.autoplay.PlaybackSettingsStore
import com.elnetec.domain.feature.playback.autoplay.PlaybackTimeTracker
import com.elnetec.domain.feature.playback.autoplay.PlaylistPlayer
import com.elnetec.domain.feature.playback.autoplay.WakeLockManager
import com.elnetec.domain.feature.playback.audioeffects.AudioControl
import com.elnetec.domain.feature.playback.audioeffects.AudioEffectControl
import com.elnetec.domain.feature.playback.audioeffects.PlaybackControllerInput
import com.elnetec.domain.feature.playback.audioeffects.SystemEqualizer
import com.elnetec.domain.feature.playback.chapter.ChapterFinder
import com.elnetec.domain.feature.playback.chapter.DurationChapterFinder
import com.elnetec.domain.feature.playback.connectivity.ConnectivityChecker
import com.elnetec.domain.feature.playback.connectivity.UiModeConnectivityChecker
import com.elnetec.domain.feature.playback.controller.PlaybackVolumeManager
import com.elnetec.domain.feature.playback.controller.VolumeControl
import com.elnetec.domain.feature.playback.data.AdaptiveRewindCalculator
import com.elnetec.domain.feature.playback.data.RewindCalculator
import com.elnetec.domain.feature.playback.drm.DefaultDrmSessionManagerProvider
import com.elnetec.domain.feature.playback.drm.DefaultMediaDrmCallbackProvider
import com.elnetec.domain.feature.playback.drm.DefaultOfflineLicenseHelperProvider
import com.elnetec.domain.feature.playback.drm.DrmLicenseExpirationRevalidatorProvider
import com.elnetec.domain.feature.playback.drm.DrmSessionManagerProvider2
import com.elnetec.domain.feature.playback.drm.LicenseExpirationRevalidatorProvider
import com.elnetec.domain.feature.playback.drm.LoggingDrmSessionEventDispatcher
import com.elnetec.domain.feature.playback.drm.MediaDrmCallbackProvider
import com.elnetec.domain.feature.playback.drm.OfflineLicenseHelperProvider
import com.elnetec.domain.feature.playback.exo.crypt.AesCacheDataSinkFactory
import com.elnetec.domain.feature.playback.exo.crypt.AesCipherDataSourceFactory
import com.elnetec.domain.feature.playback.exo.crypt.EncryptedDataSinkFactory
import com.elnetec.domain.feature.playback.exo.crypt.EncryptedDataSourceFactory
import com.elnetec.domain.feature.playback.exo.crypt.LegacyEncryptedDataSourceFactory
import com.elnetec.domain.feature.playback.exo.download.CacheDownloaderFactory
import com.elnetec.domain.feature.playback.exo.download.DefaultDownloadRequestFactory
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader
import com.elnetec.domain.feature.playback.exo.download.DownloadManagerListener
import com.elnetec.domain.feature.playback.exo.download.DownloadManagerProvider
import com.elnetec.domain.feature.playback.exo.download.DownloadProgressListener
import com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory
import com.elnetec.domain.feature.playback.exo.download.DownloadSourceProvider
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadIndexReader
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadManagerFactory
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadSourceResolver
import com.elnetec.domain.feature.playback.exo.download.ExoDownloaderFactory
import com.elnetec.domain.feature.playback.exo.download.MediaUrlDataSpecResolver
import com.elnetec.domain.feature.playback.exo.download.MediaUrlResolverWrapper
import com.elnetec.domain.feature.playback.exo.download.OfflineLicenseManager
import com.elnetec.domain.feature.playback.exo.download.OfflineLicenseStore
import com.elnetec.domain.feature.playback.exo.download.ServiceDownloadController
import com.elnetec.domain.feature.playback.exoplayer.DefaultPlayerExceptionMapper
import com.elnetec.domain.feature.playback.exoplayer.ExoMediaSourceFactory
import com.elnetec.domain.feature.playback.exoplayer.ExoPlaybackController
import com.elnetec.domain.feature.playback.exoplayer.ExoPlayerAdapter
import com.elnetec.domain.feature.playback.exoplayer.MediaSourceFactory
import com.elnetec.domain.feature.playback.exoplayer.PlayerController
import com.elnetec.domain.feature.playback.exoplayer.PlayerExceptionMapper
import com.elnetec.domain.feature.playback.exoplayer.PlayerViewBinder
import com.elnetec.domain.feature.playback.notification.NotifyingPlaybackAlerts
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts
import com.elnetec.domain.feature.widget.PlayerWidgetRefresher
import com.elnetec.domain.feature.widget.WidgetRefresher
import com.elnetec.storage.CacheStorage
import com.elnetec.app.feature.keychain.KeyChain
import com.elnetec.di.media.MediaOutdateChecker
import com.elnetec.di.media.MediaOutdateHandler
import com.elnetec.di.media.PlaylistReducer
import com.elnetec.di.media.PlaylistReducer2
import com.elnetec.di.media.PlaylistSyncController
import com.elnetec.di.media.PlaylistUpdater
import com.elnetec.snooze.AutoSnoozeChecker
import com.elnetec.snooze.AutoSnoozeCheckerImpl
import com.elnetec.snooze.AutoSnoozeController
import com.elnetec.snooze.AutoSnoozeFeature
import com.elnetec.snooze.DefaultSnoozeVolumeCalculator
import com.elnetec.snooze.SnoozeContract
import com.elnetec.snooze.SnoozeController
import com.elnetec.snooze.SnoozePresenter
import com.elnetec.snooze.SnoozeRepository
import com.elnetec.snooze.SnoozeVolumeCalculator
import com.elnetec.core.usecase.PlayMediaUseCase
import com.elnetec.core.usecase.impl.PlayMediaReducer
import com.elnetec.lite.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.WritableDownloadIndex
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.util.PriorityTaskManager

/**
 * Has no fields, so every instance behaves the same and is needed only to reach the functions.
 */
class PlaybackModule {

    /**
     * Each bind function returns the very object it was given, typed as the interface, with
     * nothing wrapped around it.
     */
    fun bindPlaybackBookmarks(impl: AdaptiveRewindCalculator): RewindCalculator = impl

    fun bindPlaybackSession(impl: PlaybackTimeTracker): PlaybackEventReporter = impl

    fun bindPlaybackAnalytics(impl: NotifyingPlaybackAlerts): PlaybackAlerts = impl

    fun bindPlaybackSettings(impl: PlayStateManagerImpl): PlayStateManager = impl

    fun bindPlaybackQueueItem(impl: WakeLockManager): WakeLockController = impl

    fun bindDownloadCompletionListener(impl: OfflineLicenseManager): OfflineLicenseStore = impl

    fun bindPlaybackVolume(impl: PlaybackVolumeManager): VolumeControl = impl

    fun bindPlaybackErrorHandler(impl: DefaultDrmSessionManagerProvider): DrmSessionManagerProvider2 =
        impl

    fun bindCryptDataSourceFactory(impl: AesCipherDataSourceFactory): EncryptedDataSourceFactory =
        impl

    fun bindCryptDataSinkFactory(impl: AesCacheDataSinkFactory): EncryptedDataSinkFactory = impl

    fun bindOfflineLicenseHelperProvider(impl: DefaultOfflineLicenseHelperProvider): OfflineLicenseHelperProvider =
        impl

    fun bindDrmEventDispatcher(impl: LoggingDrmSessionEventDispatcher): DrmSessionEventListener.EventDispatcher =
        impl

    /**
     * The same writable index is exposed under the read-only DownloadIndex type, so readers see
     * exactly what writers stored.
     */
    fun bindDownloadIndex(writableDownloadIndex: WritableDownloadIndex): DownloadIndex =
        writableDownloadIndex

    fun bindDownloadSchedule(impl: DefaultDownloadRequestFactory): DownloadRequestFactory = impl

    fun bindDownloadRequestHandler(impl: CacheDownloaderFactory): ExoDownloaderFactory = impl

    fun bindDownloadManagerFactory(impl: ExoDownloadManagerFactory): DownloadManagerProvider = impl

    fun bindDownloadProgressTracker(impl: ExoDownloadIndexReader): DownloadIndexReader = impl

    fun bindDownloadNotifier(impl: ServiceDownloadController): ExoDownloadController = impl

    fun bindDownloadTaskHandler(impl: DownloadProgressListener): DownloadManagerListener = impl

    /**
     * AudioPlayer is the return type of three functions here: two take CastPlayer and one takes
     * PlaylistPlayer, so the implementation a caller gets depends on which function it calls.
     */
    fun bindCastSession(impl: CastPlayer): AudioPlayer = impl

    fun bindPlaybackDownloadState(impl: PlaybackControllerInput): AudioControl = impl

    fun bindSecureKeyProvider(impl: PlaylistSyncController): PlaylistUpdater = impl

    fun bindPlaybackEventBus(impl: ExoPlayerAdapter): PlayerController = impl

    fun bindPlaybackPosition(impl: SystemEqualizer): AudioEffectControl = impl

    fun bindPlaybackMetadata(impl: DurationChapterFinder): ChapterFinder = impl

    fun bindPlaybackMediaSource(impl: PlaybackSettingsStore): PlayerPreset = impl

    fun bindPlaybackController(impl: DefaultPhaseResolver): PhaseResolver = impl

    fun bindPlayerViewBinder(impl: ExoPlaybackController): PlayerViewBinder = impl

    fun bindPlaybackWidget(impl: PlayerWidgetRefresher): WidgetRefresher = impl

    fun bindAuthTokenStore(impl: SnoozePresenter): SnoozeRepository = impl

    fun bindAuthTokenRefresher(impl: SnoozeController): SnoozeContract = impl

    fun bindAuthSession(impl: DefaultSnoozeVolumeCalculator): SnoozeVolumeCalculator = impl

    fun bindApiClient(impl: AutoSnoozeCheckerImpl): AutoSnoozeChecker = impl

    fun bindApiRequest(impl: AutoSnoozeController): AutoSnoozeFeature = impl

    fun bindPlaybackRequest(impl: ExoDownloadSourceResolver): DownloadSourceProvider = impl

    fun bindExoDownloadUrlResolver(impl: MediaUrlDataSpecResolver): MediaUrlResolverWrapper = impl

    fun bindPlaybackRepository(impl: PlayerExceptionHandler): PlaybackErrorListener = impl

    fun bindPlaybackQueue(impl: ExoMediaSourceFactory): MediaSourceFactory = impl

    fun bindPlayMedia(impl: PlayMediaReducer): PlayMediaUseCase = impl

    fun bindPlaybackService(impl: MediaControllerAdapter): MediaControls = impl

    fun bindPlaybackSource(impl: PlaylistPlayer): AudioPlayer = impl

    fun bindPlaybackRequestFor(impl: PlaylistController): PlaybackController = impl

    fun bindSecureKeyStore(impl: MediaOutdateChecker): MediaOutdateHandler = impl

    fun bindSecureStore(impl: PlaylistReducer2): PlaylistReducer = impl

    fun bindPlaybackProgress(impl: UiModeConnectivityChecker): ConnectivityChecker = impl

    fun bindPlaybackSessionStore(impl: DefaultMediaDrmCallbackProvider): MediaDrmCallbackProvider =
        impl

    fun bindPlaybackSessionTracker(impl: DrmLicenseExpirationRevalidatorProvider): LicenseExpirationRevalidatorProvider =
        impl

    fun bindPlayerExceptionMapper(impl: DefaultPlayerExceptionMapper): PlayerExceptionMapper = impl

    fun bindSettingsStore(impl: ShakeSensor): ActiveStatus = impl

    fun bindCastPlayer(impl: CastPlayer): AudioPlayer = impl

    fun bindWakeLockManager(impl: WakeLockManager): WakeLockController = impl

    fun bindDownloadStore(impl: ExoDownloadSourceResolver): DownloadSourceProvider = impl

    fun bindPlayerExceptionHandler(impl: PlayerExceptionHandler): PlaybackErrorListener = impl

    fun bindPlaybackRequest(impl: PlaylistController): PlaybackController = impl

    fun bindPlaybackStateReporter(impl: DefaultPlayerExceptionMapper): PlayerExceptionMapper = impl

    fun provideAutoSnoozeChecker(impl: AutoSnoozeCheckerImpl): AutoSnoozeChecker = impl

    fun provideAutoSnoozeFeature(impl: AutoSnoozeController): AutoSnoozeFeature = impl

    fun provideMediaOutdateHandler(impl: MediaOutdateChecker): MediaOutdateHandler = impl

    fun providePlayerViewBinder(impl: ExoPlaybackController): PlayerViewBinder = impl

    fun providePlaylistUpdater(impl: PlaylistSyncController): PlaylistUpdater = impl

    /**
     * NoOpCacheEvictor never removes content, so the video cache grows until files are deleted by
     * other means. ExoPlayer allows only one SimpleCache per directory at a time, and a second
     * instance on the same folder fails, so this should run once per process. createDownloadCache
     * uses a different directory.
     */
    fun createCache(filesManager: CacheStorage, databaseProvider: DatabaseProvider) = SimpleCache(
        filesManager.getVideoCacheDir(),
        NoOpCacheEvictor(),
        databaseProvider
    )

    /**
     * Reads come from the cache and misses go to the HTTP upstream; with no sink set,
     * CacheDataSource's default sink writes fetched bytes into the cache as they are.
     * FLAG_BLOCK_ON_CACHE makes a read wait while another source holds the lock on the same
     * content, instead of going around the cache.
     */
    fun createHttpCacheDataSourceFactory(
        simpleCache: SimpleCache,
        httpDataSourceFactory: HttpDataSource.Factory
    ): CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(simpleCache)
        .setUpstreamDataSourceFactory(httpDataSourceFactory)
        .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)

    fun createExtractorsFactory(): ExtractorsFactory = DefaultExtractorsFactory()

    /**
     * Audio downloads get their own directory, apart from createCache's, with the same
     * never-evicting policy, so downloaded media stays until it is removed explicitly.
     */
    fun createDownloadCache(filesManager: CacheStorage, databaseProvider: DatabaseProvider): SimpleCache {
        return SimpleCache(filesManager.audioExoCacheDir(), NoOpCacheEvictor(), databaseProvider)
    }

    /**
     * DefaultDownloadIndex keeps download records in the database behind the given provider, so
     * the same provider the caches use puts them all in one database.
     */
    fun createDownloadIndex(databaseProvider: DatabaseProvider): WritableDownloadIndex =
        DefaultDownloadIndex(databaseProvider)

    /**
     * ExoDatabaseProvider opens a SQLite database in app storage; each call creates a new
     * provider.
     */
    fun createDatabaseProvider(context: Context): DatabaseProvider = ExoDatabaseProvider(context)

    /**
     * No upstream is set, so only content already in the cache can be read: a request for uncached
     * data fails rather than reaching the network, and nothing new is written. Cache reads go
     * through the EncryptedDataSourceFactory instead of the default file reader.
     */
    fun createEncryptedCacheDataSourceFactory(
        simpleCache: SimpleCache,
        aesCacheReadDataSourceFactory: EncryptedDataSourceFactory
    ): CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(simpleCache)
        .setCacheReadDataSourceFactory(aesCacheReadDataSourceFactory)
        .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)

    /**
     * Uses ExoPlayer's default buffer durations, unlike createExoPlayer, which sets its own.
     */
    fun createStreamingPlayer(context: Context): SimpleExoPlayer {
        val trackSelector = DefaultTrackSelector(context)

        // trimOnReset true releases the allocator's memory when the player resets; each allocation
        // is 64 × 1024 = 65,536 bytes.
        val allocator = DefaultAllocator(true, 64 * 1024)
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .build()

        val player = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()

        // Speech content with media usage; passing true to setAudioAttributes below makes the
        // player handle audio focus itself, pausing and resuming as focus changes.
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .build()
        // Pauses playback when output becomes noisy, such as when headphones are unplugged.
        player.setHandleAudioBecomingNoisy(true)
        player.setAudioAttributes(audioAttributes, true)
        // WAKE_MODE_NETWORK holds a CPU wake lock and a Wi-Fi lock while playing, so streamed
        // audio keeps loading with the screen off; it needs the WAKE_LOCK permission.
        player.setWakeMode(C.WAKE_MODE_NETWORK)

        return player
    }

    /**
     * Construction is left entirely to the injected provider; this only exposes its result as a
     * DownloadManager.
     */
    fun createDownloadManager(
        exoDownloadManagerFactory: DownloadManagerProvider
    ): DownloadManager = exoDownloadManagerFactory.createDownloadManager()

    /**
     * Cache-only reads through the default file reader: with no upstream, uncached ranges cannot
     * be fetched, and FLAG_BLOCK_ON_CACHE makes concurrent readers of the same content wait.
     */
    fun createCacheDataSourceFactory(simpleCache: SimpleCache): CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(simpleCache)
        .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)

    /**
     * The second argument has the urn:x-cast: form that Cast uses for custom message namespaces;
     * it is fixed here, not configurable.
     */
    fun createCastController(context: Context): CastConnection =
        CastManager(context, "urn:x-cast:com.elnetec")

    /**
     * Misses go through the resolving upstream, cached bytes are read through the encrypted source
     * factory and new bytes are written through the encrypted sink factory. Upstream opens are
     * checked against the given PriorityTaskManager and fail with PriorityTooLowException while a
     * higher-priority task is registered. No flags are set, so when another source holds the lock
     * on the same content, data is read from upstream without being cached instead of waiting.
     */
    fun createFullCacheDataSourceFactory(
        simpleCache: SimpleCache,
        resolvingDataSourceFactory: ResolvingDataSource.Factory,
        priorityTaskManager: PriorityTaskManager,
        aesCacheReadDataSourceFactory: EncryptedDataSourceFactory,
        aesCacheWriteDataSinkFactory: EncryptedDataSinkFactory
    ): CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(simpleCache)
        .setUpstreamDataSourceFactory(resolvingDataSourceFactory)
        .setCacheReadDataSourceFactory(aesCacheReadDataSourceFactory)
        .setCacheWriteDataSinkFactory(aesCacheWriteDataSinkFactory)
        .setUpstreamPriorityTaskManager(priorityTaskManager)

    /**
     * Default file reads and cache writes around the resolving upstream; with no flags, a locked
     * span is fetched from upstream uncached instead of waited for.
     */
    fun createResolvingCacheDataSourceFactory(
        simpleCache: SimpleCache,
        resolvingDataSourceFactory: ResolvingDataSource.Factory
    ): CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(simpleCache)
        .setUpstreamDataSourceFactory(resolvingDataSourceFactory)

    /**
     * Before each open, the resolver may rewrite the DataSpec, for example its URI, and the HTTP
     * source then fetches the rewritten request.
     */
    fun createResolvingDataSourceFactory(
        httpDataSourceFactory: HttpDataSource.Factory,
        exoDownloadUrlResolver: MediaUrlResolverWrapper
    ) = ResolvingDataSource.Factory(httpDataSourceFactory, exoDownloadUrlResolver)

    /**
     * Min and max buffer are both 300,000 ms, so loading never rests between a low and a high mark
     * and resumes whenever less than five minutes is buffered. Playback starts once 2,500 ms is
     * buffered, or 5,000 ms after a rebuffer; DefaultLoadControl rejects a minimum smaller than
     * either. No audio attributes, noisy handling or wake mode are set, so this player does not
     * manage audio focus.
     */
    fun createExoPlayer(context: Context): SimpleExoPlayer {
        val trackSelector = DefaultTrackSelector(context)

        // Buffers up to five minutes of media ahead of the playback position.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64 * 1024))
            .setBufferDurationsMs(
                300_000,
                300_000,
                2_500,
                5_000
            )
            .build()

        val exoPlayer = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
        return exoPlayer
    }

    /**
     * Cross-protocol redirects let an http URL redirect to https and back, which
     * DefaultHttpDataSource refuses by default; the given user agent goes on every request from
     * sources this factory makes.
     */
    fun createHttpDataSourceFactory(userAgentHeader: String): HttpDataSource.Factory = DefaultHttpDataSource.Factory()
        .setUserAgent(userAgentHeader)
        .setAllowCrossProtocolRedirects(true)

    /**
     * Each call reads the key, IV and salt from the key chain afresh and passes them positionally
     * to a new factory.
     */
    fun createCryptKeys(keyChain: KeyChain) = LegacyEncryptedDataSourceFactory(
        keyChain.key(),
        keyChain.iv(),
        keyChain.salt()
    )

    /**
     * MediaPlayer.create has already prepared the player when it succeeds, so start can be called
     * directly; each call makes a player that holds native resources until released.
     */
    fun createNotificationSoundPlayer(context: Context): MediaPlayer =
        MediaPlayer.create(context, R.raw.notification_sound_attachment)

    /**
     * Each call makes a separate manager; priority only applies among sources that were given the
     * same instance.
     */
    fun createPriorityTaskManager(): PriorityTaskManager = PriorityTaskManager()
}
