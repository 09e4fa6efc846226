package com.elnetec.di;

import android.app.Application;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The app's object graph, in the form Dagger generates for AppComponent. Each binding is built by the
 * project's Factory classes (create(...)) or, where a factory offers only a static method or none
 * exists, by a case of SwitchingProvider that calls the module, the factory's static method or the
 * constructor. Objects that are one per app are held in DoubleCheck; presenters are new per request.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final DaggerAppComponent appComponent = this;

  private final com.elnetec.di.factory.PlaybackModule playbackModule = new com.elnetec.di.factory.PlaybackModule();
  private final com.elnetec.di.factory.DataModule dataModule = new com.elnetec.di.factory.DataModule();

  private Provider<android.app.Application> applicationProvider;
  private Provider<android.content.Context> contextProvider;
  private Provider<io.reactivex.Scheduler> schedulerProvider;
  private Provider<io.reactivex.Scheduler> schedulerProvider2;
  private Provider<com.elnetec.app.async.SchedulerPair> schedulerPairProvider;
  private Provider<com.elnetec.source.notification.NotificationEvents> notificationEventsProvider;
  private Provider<com.elnetec.domain.feature.pics.glide.transformation.SquareBlurTransformation> squareBlurTransformationProvider;
  private Provider<com.elnetec.domain.feature.pics.glide.transformation.DefaultBlurTransformation> defaultBlurTransformationProvider;
  private Provider<okhttp3.Cache> cacheProvider;
  private Provider<com.elnetec.h.g.image.GlideImageLoader> glideImageLoaderProvider;
  private Provider<com.elnetec.h.g.image.ImageLoader> imageLoaderProvider;
  private Provider<com.elnetec.AppFlavor> appFlavorProvider;
  private Provider<com.elnetec.presentation.screen.main.home.screen.singlecategory.SingleCategoryPresenter> singleCategoryPresenterProvider;
  private Provider<com.elnetec.app.feature.content.legal.FragmentNavigatorImpl> fragmentNavigatorImplProvider;
  private Provider<com.elnetec.ui.dialog.FragmentNavigator> fragmentNavigatorProvider;
  private Provider<com.elnetec.app.feature.platform.MainNavigatorImpl> mainNavigatorImplProvider;
  private Provider<com.elnetec.ui.dialog.MainNavigator> mainNavigatorProvider;
  private Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<com.elnetec.analytics.firebase.FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;
  private Provider<com.elnetec.analytics.AppTracker> appTrackerProvider;
  private Provider<com.elnetec.ui.error.ErrorMessageFormatter> errorMessageFormatterProvider;
  private Provider<com.elnetec.ui.error.ErrorMessageProvider> errorMessageProviderProvider;
  private Provider<com.elnetec.i.b.shelf.empty.EmptyShelfPresenter> emptyShelfPresenterProvider;
  private Provider<com.elnetec.cache.store.UserStore> userStoreProvider;
  private Provider<com.elnetec.app.wiring.storage.prefs.UserSessionImpl> userSessionImplProvider;
  private Provider<com.elnetec.app.wiring.storage.UserSession> userSessionProvider;
  private Provider<com.elnetec.domain.feature.playback.MediaControllerAdapter> mediaControllerAdapterProvider;
  private Provider<com.elnetec.domain.feature.playback.MediaControls> mediaControlsProvider;
  private Provider<com.elnetec.cache.store.TokenStore> tokenStoreProvider;
  private Provider<com.elnetec.cache.store.CategoriesStore> categoriesStoreProvider;
  private Provider<com.elnetec.cache.store.ProductDao> productDaoProvider;
  private Provider<com.elnetec.cache.store.AudiobookStore> audiobookStoreProvider;
  private Provider<com.elnetec.cache.store.ContentLangsStore> contentLangsStoreProvider;
  private Provider<com.elnetec.cache.store.InboxPageDao> inboxPageDaoProvider;
  private Provider<com.elnetec.cache.store.ProductsPageCache> productsPageCacheProvider;
  private Provider<com.elnetec.cache.store.PlayProgressStore> playProgressStoreProvider;
  private Provider<com.elnetec.cache.store.PlaybackTimeDao> playbackTimeDaoProvider;
  private Provider<com.elnetec.cache.store.LegacyPlayedTimeStore> legacyPlayedTimeStoreProvider;
  private Provider<com.elnetec.cache.store.FavouriteDao> favouriteDaoProvider;
  private Provider<com.elnetec.cache.store.ExpirableJsonCache> expirableJsonCacheProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<com.elnetec.cache.store.JsonCache> jsonCacheProvider;
  private Provider<com.elnetec.cache.store.RecentlyPlayedCache2> recentlyPlayedCache2Provider;
  private Provider<com.elnetec.cache.store.DrmLicenseCache> drmLicenseCacheProvider;
  private Provider<com.elnetec.cache.store.HomeStore> homeStoreProvider;
  private Provider<com.elnetec.settings.converter.AutoSnoozeSettingsConverter> autoSnoozeSettingsConverterProvider;
  private Provider<com.elnetec.settings.converter.HeadphonesButtonActionConverter> headphonesButtonActionConverterProvider;
  private Provider<com.elnetec.settings.converter.WaitForWifiConverter> waitForWifiConverterProvider;
  private Provider<com.elnetec.data.analytics.PlayerSettings> playerSettingsProvider;
  private Provider<com.elnetec.data.analytics.SessionSettings> sessionSettingsProvider;
  private Provider<com.google.android.exoplayer2.database.DatabaseProvider> databaseProviderProvider;
  private Provider<com.google.android.exoplayer2.offline.WritableDownloadIndex> writableDownloadIndexProvider;
  private Provider<com.google.android.exoplayer2.offline.DownloadIndex> downloadIndexProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadIndexReader> exoDownloadIndexReaderProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader> downloadIndexReaderProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.ServiceDownloadController> serviceDownloadControllerProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadController> exoDownloadControllerProvider;
  private Provider<com.elnetec.storage.AndroidCacheStorage> androidCacheStorageProvider;
  private Provider<com.elnetec.storage.CacheStorage> cacheStorageProvider;
  private Provider<com.elnetec.network.cache.CompositeCache> compositeCacheProvider;
  private Provider<com.elnetec.network.cache.Clearable> clearableProvider;
  private Provider<com.elnetec.cache.store.DownloadedMediaDao> downloadedMediaDaoProvider;
  private Provider<com.elnetec.interactor.UserSessionClearer> userSessionClearerProvider;
  private Provider<com.elnetec.interactor.ParamsUseCase> paramsUseCaseProvider;
  private Provider<com.elnetec.di.player2.SupportEmailProvider> supportEmailProviderProvider;
  private Provider<android.telephony.TelephonyManager> telephonyManagerProvider;
  private Provider<com.elnetec.download.connectivity.impl.ConnectivityReceiver> connectivityReceiverProvider;
  private Provider<com.elnetec.download.connectivity.ConnectivityChecker> connectivityCheckerProvider;
  private Provider<com.elnetec.download.connectivity.impl.ChargingStateReceiver> chargingStateReceiverProvider;
  private Provider<com.elnetec.download.connectivity.ChargingStateProvider> chargingStateProviderProvider;
  private Provider<com.elnetec.download.connectivity.impl.DownloadAllowanceManager> downloadAllowanceManagerProvider;
  private Provider<com.elnetec.download.connectivity.DownloadAllowance> downloadAllowanceProvider;
  private Provider<com.elnetec.storage.StorageManagerImpl> storageManagerImplProvider;
  private Provider<com.elnetec.storage.StorageManager> storageManagerProvider;
  private Provider<com.elnetec.diagnostics.WidevineDrmInfoProvider> widevineDrmInfoProviderProvider;
  private Provider<com.elnetec.diagnostics.DrmInfoProvider> drmInfoProviderProvider;
  private Provider<com.elnetec.di.player2.DebugInfoBuilder> debugInfoBuilderProvider;
  private Provider<com.elnetec.ui.dialog.NavigatorImpl> navigatorImplProvider;
  private Provider<com.elnetec.ui.dialog.Navigator> navigatorProvider;
  private Provider<okhttp3.Cache> cacheProvider2;
  private Provider<com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl> deeplinkFactoryImplProvider;
  private Provider<com.elnetec.deeplink.navigation.DeeplinkFactory> deeplinkFactoryProvider;
  private Provider<com.elnetec.login.LoginPresenter> loginPresenterProvider;
  private Provider<com.elnetec.interactor.LoginInteractor> loginInteractorProvider;
  private Provider<com.elnetec.network.api.impl.SessionRepositoryImpl> sessionRepositoryImplProvider;
  private Provider<com.elnetec.network.api.SessionRepository> sessionRepositoryProvider;
  private Provider<com.elnetec.network.interceptor.ApiErrorInterceptor> apiErrorInterceptorProvider;
  private Provider<com.elnetec.network.interceptor.CacheInterceptor> cacheInterceptorProvider;
  private Provider<com.elnetec.network.interceptor.OfflineModeInterceptor> offlineModeInterceptorProvider;
  private Provider<com.elnetec.network.interceptor.UserAgentInterceptor> userAgentInterceptorProvider;
  private Provider<com.elnetec.network.interceptor.LoggingInterceptor> loggingInterceptorProvider;
  private Provider<java.util.List> listProvider;
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private Provider<retrofit2.Retrofit> retrofitProvider;
  private Provider<com.elnetec.api.AuthApi> authApiProvider;
  private Provider<com.elnetec.app.feature.navigation.DialogViewImpl> dialogViewImplProvider;
  private Provider<com.elnetec.ui.dialog.DialogView> dialogViewProvider;
  private Provider<android.content.res.Resources> resourcesProvider;
  private Provider<java.lang.String> stringProvider;
  private Provider<com.elnetec.network.interceptor.RedactingLogger> redactingLoggerProvider;
  private Provider<com.google.firebase.installations.FirebaseInstallations> firebaseInstallationsProvider;
  private Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> firebaseCrashlyticsProvider;
  private Provider<com.elnetec.domain.feature.push.FirebaseHelperImpl> firebaseHelperImplProvider;
  private Provider<com.elnetec.domain.feature.push.FirebaseHelper> firebaseHelperProvider;
  private Provider<com.elnetec.data.storage.ApiEntityMapper> apiEntityMapperProvider;
  private Provider<com.elnetec.data.storage.EntityMapper> entityMapperProvider;
  private Provider<com.elnetec.data.storage.DefaultFacetQueryBuilder> defaultFacetQueryBuilderProvider;
  private Provider<com.elnetec.data.storage.FacetQueryBuilder> facetQueryBuilderProvider;
  private Provider<com.elnetec.network.api.impl.MainApiContentRepository> mainApiContentRepositoryProvider;
  private Provider<com.elnetec.network.api.ContentRepository> contentRepositoryProvider;
  private Provider<com.elnetec.network.interceptor.AuthorizationInterceptor> authorizationInterceptorProvider;
  private Provider<com.elnetec.network.auth.TokenAuthenticator> tokenAuthenticatorProvider;
  private Provider<com.elnetec.network.interceptor.CommandCacheInterceptor> commandCacheInterceptorProvider;
  private Provider<com.elnetec.network.interceptor.ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider;
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider2;
  private Provider<java.lang.String> stringProvider2;
  private Provider<retrofit2.Retrofit> retrofitProvider2;
  private Provider<com.elnetec.api.MainApi> mainApiProvider;
  private Provider<com.elnetec.network.auth.TokenRefresherImpl> tokenRefresherImplProvider;
  private Provider<com.elnetec.network.auth.TokenRefresher> tokenRefresherProvider;
  private Provider<com.elnetec.interactor.AuthRefresher> authRefresherProvider;
  private Provider<com.elnetec.interactor.ListRequestUseCase> listRequestUseCaseProvider;
  private Provider<com.elnetec.repository.EntryPointRepository> entryPointRepositoryProvider;
  private Provider<com.elnetec.repository.EntryPointSource> entryPointSourceProvider;
  private Provider<com.elnetec.app.util.UrlBuilderImpl> urlBuilderImplProvider;
  private Provider<com.elnetec.app.util.UrlBuilder> urlBuilderProvider;
  private Provider<com.elnetec.di2.EntryPointLinkSource> entryPointLinkSourceProvider;
  private Provider<com.elnetec.di2.TextFlowSource> textFlowSourceProvider;
  private Provider<com.elnetec.cache.store.EntryPointCache> entryPointCacheProvider;
  private Provider<java.lang.String> provideManufacturerAndModelProvider;
  private Provider<com.elnetec.repository.UserSourceImpl> userSourceImplProvider;
  private Provider<com.elnetec.repository.UserSource> userSourceProvider;
  private Provider<com.elnetec.interactor.UserQueryInteractor> userQueryInteractorProvider;
  private Provider<com.elnetec.interactor.UserListSource> userListSourceProvider;
  private Provider<com.elnetec.repository.InboxPageRepositoryImpl> inboxPageRepositoryImplProvider;
  private Provider<com.elnetec.repository.InboxPageRepository> inboxPageRepositoryProvider;
  private Provider<com.elnetec.interactor.InboxPageLoader> inboxPageLoaderProvider;
  private Provider<com.elnetec.interactor.InboxPageSource> inboxPageSourceProvider;
  private Provider<com.elnetec.interactor.Navigator> provideNavigatorProvider;
  private Provider<com.elnetec.interactor.SyncPlayProgressInteractor> syncPlayProgressInteractorProvider;
  private Provider<com.elnetec.interactor.MediaSource2> mediaSource2Provider;
  private Provider<com.elnetec.repository.AppConfigSourceImpl> appConfigSourceImplProvider;
  private Provider<com.elnetec.repository.AppConfigSource> appConfigSourceProvider;
  private Provider<com.elnetec.app.util.VersionComparatorImpl> versionComparatorImplProvider;
  private Provider<com.elnetec.app.util.VersionComparator> versionComparatorProvider;
  private Provider<com.elnetec.interactor.AppUpdateChecker> appUpdateCheckerProvider;
  private Provider<com.elnetec.interactor.AppConfigLoader> appConfigLoaderProvider;
  private Provider<com.elnetec.app.wiring.session.To10Upgrade> to10UpgradeProvider;
  private Provider<com.elnetec.app.wiring.session.To11Upgrade> to11UpgradeProvider;
  private Provider<com.elnetec.app.wiring.session.To12Upgrade> to12UpgradeProvider;
  private Provider<com.elnetec.app.wiring.session.To13Upgrade> to13UpgradeProvider;
  private Provider<com.elnetec.app.wiring.session.To14Upgrade> to14UpgradeProvider;
  private Provider<com.elnetec.app.wiring.session.To15Upgrade> to15UpgradeProvider;
  private Provider<com.elnetec.app.wiring.session.To16Upgrade> to16UpgradeProvider;
  private Provider<com.elnetec.interactor.PlaybackSourceContract> providePlaybackSourceContractProvider;
  private Provider<com.elnetec.app.wiring.session.To17Upgrade> to17UpgradeProvider;
  private Provider<com.elnetec.app.wiring.session.UpgradeRegistry> upgradeRegistryProvider;
  private Provider<com.elnetec.app.wiring.session.UpgradeSource> upgradeSourceProvider;
  private Provider<com.elnetec.interactor.DownloadUpgradesUseCase> downloadUpgradesUseCaseProvider;
  private Provider<com.elnetec.interactor.ProductAction> productActionProvider;
  private Provider<com.elnetec.cache.store.TracksStore> tracksStoreProvider;
  private Provider<com.elnetec.cache.store.MediaStore> mediaStoreProvider;
  private Provider<com.elnetec.repository.MediaSourceImpl> mediaSourceImplProvider;
  private Provider<com.elnetec.repository.MediaSource2> mediaSource2Provider2;
  private Provider<com.elnetec.interactor.MediaInteractorImpl> mediaInteractorImplProvider;
  private Provider<com.elnetec.interactor.MediaInteractor> mediaInteractorProvider;
  private Provider<com.elnetec.interactor.MediaContainerRepository> mediaContainerRepositoryProvider;
  private Provider<com.elnetec.interactor.GetUsedMediaContainerInteractor> getUsedMediaContainerInteractorProvider;
  private Provider<com.elnetec.source.relay.RelayBase.DownloadStateRelay> downloadStateRelayProvider;
  private Provider<com.elnetec.interactor.MediaFileRemover> mediaFileRemoverProvider;
  private Provider<com.elnetec.interactor.MediaRemover> mediaRemoverProvider;
  private Provider<com.elnetec.interactor.MediaContainerCacheCleaner> mediaContainerCacheCleanerProvider;
  private Provider<com.elnetec.interactor.DeleteMediaCommand> deleteMediaCommandProvider;
  private Provider<com.elnetec.interactor.CacheClearer> cacheClearerProvider;
  private Provider<com.elnetec.interactor.CompletableBatchCommand> completableBatchCommandProvider;
  private Provider<com.elnetec.di.presentation.AudiobookDisabledErrorMapperImpl> audiobookDisabledErrorMapperImplProvider;
  private Provider<com.elnetec.di.presentation.AudiobookDisabledErrorMapper> audiobookDisabledErrorMapperProvider;
  private Provider<com.elnetec.interactor.AudiobookLicenseInfoInteractor> audiobookLicenseInfoInteractorProvider;
  private Provider<com.elnetec.interactor.AudiobookLicenseInfoGetter> audiobookLicenseInfoGetterProvider;
  private Provider<com.elnetec.cache.store.DashDao> dashDaoProvider;
  private Provider<com.google.android.exoplayer2.upstream.HttpDataSource.Factory> factoryProvider3;
  private Provider<com.elnetec.domain.feature.playback.drm.DefaultOfflineLicenseHelperProvider> defaultOfflineLicenseHelperProviderProvider;
  private Provider<com.elnetec.domain.feature.playback.drm.OfflineLicenseHelperProvider> offlineLicenseHelperProviderProvider;
  private Provider<com.elnetec.domain.feature.playback.drm.DrmLicenseExpirationRevalidatorProvider> drmLicenseExpirationRevalidatorProviderProvider;
  private Provider<com.elnetec.domain.feature.playback.drm.LicenseExpirationRevalidatorProvider> licenseExpirationRevalidatorProviderProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.OfflineLicenseManager> offlineLicenseManagerProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.OfflineLicenseStore> offlineLicenseStoreProvider;
  private Provider<com.elnetec.interactor.DrmLicenseLoader2> drmLicenseLoader2Provider;
  private Provider<com.elnetec.interactor.DrmLicenseLoader> drmLicenseLoaderProvider;
  private Provider<com.elnetec.interactor.DashLicenseFetcher> dashLicenseFetcherProvider;
  private Provider<com.elnetec.interactor.ParamsCompletableUseCase> paramsCompletableUseCaseProvider;
  private Provider<com.elnetec.interactor.DownloadsCleanupInteractor> downloadsCleanupInteractorProvider;
  private Provider<com.elnetec.interactor.PlaybackEventCommand> playbackEventCommandProvider;
  private Provider<com.elnetec.interactor.OptionalItemSource> provideOptionalItemSourceProvider;
  private Provider<com.elnetec.interactor.AppStartupUseCase> appStartupUseCaseProvider;
  private Provider<com.elnetec.interactor.NetworkDiagnosticAction> networkDiagnosticActionProvider;
  private Provider<com.elnetec.domain.feature.cast.CastConnection> castConnectionProvider;
  private Provider<com.elnetec.interactor.PlayProgressSyncInteractor> playProgressSyncInteractorProvider;
  private Provider<com.elnetec.cache.store.AppConfigStore> appConfigStoreProvider;
  private Provider<com.google.android.exoplayer2.upstream.cache.SimpleCache> simpleCacheProvider;
  private Provider<com.elnetec.domain.feature.playback.autoplay.PlayStateManagerImpl> playStateManagerImplProvider;
  private Provider<com.elnetec.domain.feature.playback.PlayStateManager> playStateManagerProvider;
  private Provider<com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay> playbackStateRelayProvider;
  private Provider<com.elnetec.app.lifecycle.ForegroundStateHolder> foregroundStateHolderProvider;
  private Provider<com.elnetec.app.lifecycle.ForegroundState> foregroundStateProvider;
  private Provider<android.app.NotificationManager> notificationManagerProvider;
  private Provider<com.elnetec.notification.SystemNotificationManager> systemNotificationManagerProvider;
  private Provider<com.elnetec.notification.NotificationManagerWrapper> notificationManagerWrapperProvider;
  private Provider<com.elnetec.notification.StoppedNotifications> stoppedNotificationsProvider;
  private Provider<com.elnetec.notification.StoppedNotificationFactory> stoppedNotificationFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.notification.NotifyingPlaybackAlerts> notifyingPlaybackAlertsProvider;
  private Provider<com.elnetec.domain.feature.playback.notification.PlaybackAlerts> playbackAlertsProvider;
  private Provider<com.elnetec.interactor.PlaylistItemUseCaseImpl> playlistItemUseCaseImplProvider;
  private Provider<com.elnetec.interactor.CompletableInteractor> completableInteractorProvider;
  private Provider<com.elnetec.interactor.StartPlaybackUseCaseImpl> startPlaybackUseCaseImplProvider;
  private Provider<com.elnetec.interactor.StartPlaybackUseCase> startPlaybackUseCaseProvider;
  private Provider<com.elnetec.di.presentation.AccessDeniedErrorMapperImpl> accessDeniedErrorMapperImplProvider;
  private Provider<com.elnetec.di.presentation.AccessDeniedErrorMapper> accessDeniedErrorMapperProvider;
  private Provider<com.elnetec.repository.AudiobookSourceImpl> audiobookSourceImplProvider;
  private Provider<com.elnetec.repository.AudiobookSource> audiobookSourceProvider;
  private Provider<com.elnetec.interactor.AudiobookByIdQuery> audiobookByIdQueryProvider;
  private Provider<com.elnetec.interactor.AudiobookListQuery> audiobookListQueryProvider;
  private Provider<com.elnetec.domain.feature.playback.chapter.DurationChapterFinder> durationChapterFinderProvider;
  private Provider<com.elnetec.domain.feature.playback.chapter.ChapterFinder> chapterFinderProvider;
  private Provider<com.elnetec.app.factory.pairs.OfflineLicenseChecker> offlineLicenseCheckerProvider;
  private Provider<com.elnetec.app.factory.pairs.LicenseChecker> licenseCheckerProvider;
  private Provider<com.elnetec.interactor.AudiobookPlaylistProvider> audiobookPlaylistProviderProvider;
  private Provider<com.elnetec.interactor.PlaybackQuery2> playbackQuery2Provider;
  private Provider<com.elnetec.di.media.PlaylistReducer2> playlistReducer2Provider;
  private Provider<com.elnetec.di.media.PlaylistReducer> playlistReducerProvider;
  private Provider<com.elnetec.di.media.PlaylistSyncController> playlistSyncControllerProvider;
  private Provider<com.elnetec.di.media.PlaylistUpdater> playlistUpdaterProvider;
  private Provider<com.elnetec.interactor.PlayProgressQuery2> playProgressQuery2Provider;
  private Provider<com.elnetec.interactor.PlayProgressQuery> playProgressQueryProvider;
  private Provider<com.elnetec.interactor.MediaStatusProvider> mediaStatusProviderProvider;
  private Provider<com.elnetec.interactor.MediaInfoBatchQuery> mediaInfoBatchQueryProvider;
  private Provider<com.elnetec.interactor.OfflinePlayRequestProvider> offlinePlayRequestProviderProvider;
  private Provider<com.elnetec.interactor.PlaybackQuery> playbackQueryProvider;
  private Provider<com.elnetec.domain.feature.playback.exoplayer.ExoPlayerAdapter> exoPlayerAdapterProvider;
  private Provider<com.elnetec.domain.feature.playback.exoplayer.PlayerController> playerControllerProvider;
  private Provider<com.elnetec.domain.feature.playback.autoplay.PlaybackSettingsStore> playbackSettingsStoreProvider;
  private Provider<com.elnetec.domain.feature.playback.PlayerPreset> playerPresetProvider;
  private Provider<com.elnetec.domain.feature.playback.audioeffects.SystemEqualizer> systemEqualizerProvider;
  private Provider<com.elnetec.domain.feature.playback.audioeffects.AudioEffectControl> audioEffectControlProvider;
  private Provider<com.elnetec.domain.feature.playback.audioeffects.PlaybackControllerInput> playbackControllerInputProvider;
  private Provider<com.elnetec.domain.feature.playback.audioeffects.AudioControl> audioControlProvider;
  private Provider<com.elnetec.domain.feature.playback.data.AdaptiveRewindCalculator> adaptiveRewindCalculatorProvider;
  private Provider<com.elnetec.domain.feature.playback.data.RewindCalculator> rewindCalculatorProvider;
  private Provider<com.elnetec.cache.store.DrmLicenseExpirationDateDao> drmLicenseExpirationDateDaoProvider;
  private Provider<com.elnetec.domain.feature.playback.PlayerExceptionHandler> playerExceptionHandlerProvider;
  private Provider<com.elnetec.domain.feature.playback.PlaybackErrorListener> playbackErrorListenerProvider;
  private Provider<com.elnetec.source.relay.StateRelay.DisabledFlagRelay> disabledFlagRelayProvider;
  private Provider<com.elnetec.di.sync.UserDataSynchronizerImpl> userDataSynchronizerImplProvider;
  private Provider<com.elnetec.di.sync.UserDataSynchronizer> userDataSynchronizerProvider;
  private Provider<com.elnetec.interactor.SavePlaybackTimeInteractor> savePlaybackTimeInteractorProvider;
  private Provider<com.elnetec.interactor.ContentUseCase> contentUseCaseProvider;
  private Provider<com.elnetec.domain.feature.playback.autoplay.PlaybackTimeTracker> playbackTimeTrackerProvider;
  private Provider<com.elnetec.domain.feature.playback.PlaybackEventReporter> playbackEventReporterProvider;
  private Provider<android.os.PowerManager> powerManagerProvider;
  private Provider<android.net.wifi.WifiManager> wifiManagerProvider;
  private Provider<com.elnetec.domain.feature.playback.autoplay.WakeLockManager> wakeLockManagerProvider;
  private Provider<com.elnetec.domain.feature.playback.WakeLockController> wakeLockControllerProvider;
  private Provider<com.elnetec.source.relay.RelayBase.TokenRelay> tokenRelayProvider;
  private Provider<com.elnetec.domain.feature.playback.autoplay.PlaylistPlayer> playlistPlayerProvider;
  private Provider<com.elnetec.domain.feature.playback.AudioPlayer> audioPlayerProvider;
  private Provider<java.lang.String> stringProvider3;
  private Provider<com.elnetec.domain.feature.cast.CastPlayer> castPlayerProvider;
  private Provider<com.elnetec.domain.feature.playback.AudioPlayer> audioPlayerProvider2;
  private Provider<com.elnetec.app.wiring.storage.InactivityTracker> inactivityTrackerProvider;
  private Provider<com.elnetec.app.wiring.storage.ActivityTracker> activityTrackerProvider;
  private Provider<com.elnetec.domain.feature.playback.PlaylistController> playlistControllerProvider;
  private Provider<com.elnetec.domain.feature.playback.PlaybackController> playbackControllerProvider;
  private Provider<com.elnetec.notification.OutdatedNotifications> outdatedNotificationsProvider;
  private Provider<com.elnetec.notification.OutdatedNotificationFactory> outdatedNotificationFactoryProvider;
  private Provider<com.elnetec.di.media.MediaOutdateChecker> mediaOutdateCheckerProvider;
  private Provider<com.elnetec.di.media.MediaOutdateHandler> mediaOutdateHandlerProvider;
  private Provider<com.elnetec.di.presentation.TrackNoLongerExistsErrorMapperImpl> trackNoLongerExistsErrorMapperImplProvider;
  private Provider<com.elnetec.di.presentation.TrackNoLongerExistsErrorMapper> trackNoLongerExistsErrorMapperProvider;
  private Provider<com.elnetec.interactor.DeleteGeorestrictedAudiobookInteractor> deleteGeorestrictedAudiobookInteractorProvider;
  private Provider<com.elnetec.interactor.DeleteRequestSource> deleteRequestSourceProvider;
  private Provider<com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapperImpl> audiobookGeorestrictedErrorMapperImplProvider;
  private Provider<com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper> audiobookGeorestrictedErrorMapperProvider;
  private Provider<com.elnetec.interactor.AudiobookExpirationService> audiobookExpirationServiceProvider;
  private Provider<com.elnetec.interactor.MediaDownloadStatusProvider> mediaDownloadStatusProviderProvider;
  private Provider<com.elnetec.cache.store.TrackStore> trackStoreProvider;
  private Provider<com.elnetec.cache.store.AudioFileDao> audioFileDaoProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadSourceResolver> exoDownloadSourceResolverProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.DownloadSourceProvider> downloadSourceProviderProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.MediaUrlDataSpecResolver> mediaUrlDataSpecResolverProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.MediaUrlResolverWrapper> mediaUrlResolverWrapperProvider;
  private Provider<com.google.android.exoplayer2.upstream.ResolvingDataSource.Factory> factoryProvider2;
  private Provider<com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory> factoryProvider;
  private Provider<com.elnetec.app.feature.keychain.impl.KeyChainImpl> keyChainImplProvider;
  private Provider<com.elnetec.app.feature.keychain.KeyChain> keyChainProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.crypt.AesCipherDataSourceFactory> aesCipherDataSourceFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.crypt.EncryptedDataSourceFactory> encryptedDataSourceFactoryProvider;
  private Provider<com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory> factoryProvider4;
  private Provider<com.elnetec.domain.feature.playback.exo.download.CacheDownloaderFactory> cacheDownloaderFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloaderFactory> exoDownloaderFactoryProvider;
  private Provider<com.google.android.exoplayer2.ui.DownloadNotificationHelper> downloadNotificationHelperProvider;
  private Provider<com.elnetec.notification.DownloadNotifications> downloadNotificationsProvider;
  private Provider<com.elnetec.notification.DownloadNotificationFactory> downloadNotificationFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.DownloadProgressListener> downloadProgressListenerProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.DownloadManagerListener> downloadManagerListenerProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadManagerFactory> exoDownloadManagerFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.DownloadManagerProvider> downloadManagerProviderProvider;
  private Provider<com.google.android.exoplayer2.offline.DownloadManager> downloadManagerProvider;
  private Provider<com.elnetec.interactor.MediaDownloadInfoProvider> mediaDownloadInfoProviderProvider;
  private Provider<com.elnetec.interactor.ItemsUseCase> itemsUseCaseProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.DefaultDownloadRequestFactory> defaultDownloadRequestFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory> downloadRequestFactoryProvider;
  private Provider<com.elnetec.interactor.OfflineDownloadStarter> offlineDownloadStarterProvider;
  private Provider<com.elnetec.interactor.ListCompletableCommand> listCompletableCommandProvider;
  private Provider<com.elnetec.interactor.DownloadQueueUseCaseImpl> downloadQueueUseCaseImplProvider;
  private Provider<com.elnetec.interactor.DownloadQueueUseCase> downloadQueueUseCaseProvider;
  private Provider<com.elnetec.interactor.QueueAllOfflineDownloadsInteractor> queueAllOfflineDownloadsInteractorProvider;
  private Provider<com.elnetec.cache.store.AudioFilesStore> audioFilesStoreProvider;
  private Provider<com.elnetec.source.relay.RelayBase.UrlRelay> urlRelayProvider;
  private Provider<com.google.android.exoplayer2.SimpleExoPlayer> simpleExoPlayerProvider;
  private Provider<com.elnetec.domain.feature.playback.exoplayer.ExoMediaSourceFactory> exoMediaSourceFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.exoplayer.MediaSourceFactory> mediaSourceFactoryProvider;
  private Provider<com.google.android.exoplayer2.extractor.ExtractorsFactory> extractorsFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.exo.crypt.LegacyEncryptedDataSourceFactory> legacyEncryptedDataSourceFactoryProvider;
  private Provider<com.elnetec.domain.feature.playback.drm.DefaultDrmSessionManagerProvider> defaultDrmSessionManagerProviderProvider;
  private Provider<com.elnetec.domain.feature.playback.drm.DrmSessionManagerProvider2> drmSessionManagerProvider2Provider;
  private Provider<com.elnetec.domain.feature.playback.drm.DefaultMediaDrmCallbackProvider> defaultMediaDrmCallbackProviderProvider;
  private Provider<com.elnetec.domain.feature.playback.drm.MediaDrmCallbackProvider> mediaDrmCallbackProviderProvider;
  private Provider<com.elnetec.di.presentation.LicenseRequestErrorMapperImpl> licenseRequestErrorMapperImplProvider;
  private Provider<com.elnetec.di.presentation.LicenseRequestErrorMapper> licenseRequestErrorMapperProvider;
  private Provider<com.elnetec.interactor.LicenseRequester> licenseRequesterProvider;
  private Provider<com.elnetec.interactor.LicenseUseCase> licenseUseCaseProvider;
  private Provider<com.elnetec.domain.feature.playback.exoplayer.DefaultPlayerExceptionMapper> defaultPlayerExceptionMapperProvider;
  private Provider<com.elnetec.domain.feature.playback.exoplayer.PlayerExceptionMapper> playerExceptionMapperProvider;
  private Provider<com.elnetec.domain.feature.playback.drm.LoggingDrmSessionEventDispatcher> loggingDrmSessionEventDispatcherProvider;
  private Provider<com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher> eventDispatcherProvider;
  private Provider<com.elnetec.clubexposure.ClubExposureFlagImpl> clubExposureFlagImplProvider;
  private Provider<com.elnetec.clubexposure.ClubExposureFlag> clubExposureFlagProvider;
  private Provider<com.elnetec.interactor.ClubExposureVariantProvider> clubExposureVariantProviderProvider2;
  private Provider<com.elnetec.interactor.ClubExposureVariantProvider> clubExposureVariantProviderProvider;
  private Provider<com.elnetec.app.feature.deeplink.impl.DeeplinkExtractorImpl> deeplinkExtractorImplProvider;
  private Provider<com.elnetec.deeplink.navigation.DeeplinkExtractor> deeplinkExtractorProvider;
  private Provider<com.elnetec.source.relay.RelayBase.IntegerRelay> integerRelayProvider;
  private Provider<com.elnetec.h.g.network.TelephonyNetworkChecker> telephonyNetworkCheckerProvider;
  private Provider<com.elnetec.h.g.network.NetworkOperatorChecker> networkOperatorCheckerProvider;
  private Provider<com.elnetec.category.view.CategoryPresenter> categoryPresenterProvider;
  private Provider<com.elnetec.interactor.ProductsPageUseCase> provideProductsPageUseCaseProvider;
  private Provider<com.elnetec.interactor.ProductsPageLoader2> productsPageLoader2Provider;
  private Provider<com.elnetec.repository.ProductsPageRepository> productsPageRepositoryProvider;
  private Provider<com.elnetec.repository.ProductsPageSource> productsPageSourceProvider;
  private Provider<com.elnetec.interactor.ParamsListUseCase> paramsListUseCaseProvider;
  private Provider<com.elnetec.interactor.CategoryLookup> categoryLookupProvider;
  private Provider<com.elnetec.repository.CategoriesRepository> categoriesRepositoryProvider;
  private Provider<com.elnetec.repository.CategoriesSource> categoriesSourceProvider;
  private Provider<com.elnetec.source.relay.StateRelay.EnabledFlagRelay> enabledFlagRelayProvider;
  private Provider<com.elnetec.source.relay.RelayBase.RefreshRelay> refreshRelayProvider;
  private Provider<com.elnetec.source.relay.StateRelay.CounterRelay> counterRelayProvider;
  private Provider<com.elnetec.presentation.screen.container.ContainerPresenter> containerPresenterProvider;
  private Provider<org.ocpsoft.prettytime.PrettyTime> prettyTimeProvider;
  private Provider<com.elnetec.presentation.screen.main.inbox.InboxPresenter> inboxPresenterProvider;
  private Provider<com.elnetec.deeplink.navigation.DeeplinkRouter> deeplinkRouterProvider;
  private Provider<com.elnetec.deeplink.navigation.DeeplinkNavigator> deeplinkNavigatorProvider;
  private Provider<com.elnetec.deeplink.navigation.DeeplinkNavigatorImpl> deeplinkNavigatorImplProvider;
  private Provider<com.elnetec.deeplink.navigation.DeeplinkNavigatorHandler> deeplinkNavigatorHandlerProvider;
  private Provider<com.elnetec.h.g.prompt.PromptConditionChecker> promptConditionCheckerProvider;
  private Provider<com.elnetec.h.g.prompt.PromptCondition> promptConditionProvider;
  private Provider<com.elnetec.interactor.RatingDialogInteractor> ratingDialogInteractorProvider;
  private Provider<com.elnetec.interactor.AudiobookEventCommand> audiobookEventCommandProvider;
  private Provider<com.elnetec.repository.ProductSourceImpl> productSourceImplProvider;
  private Provider<com.elnetec.repository.ProductSource> productSourceProvider;
  private Provider<com.elnetec.cache.store.PackStore> packStoreProvider;
  private Provider<com.elnetec.interactor.ProductFetchInteractor> productFetchInteractorProvider;
  private Provider<com.elnetec.interactor.GetProductInteractor> getProductInteractorProvider;
  private Provider<com.elnetec.source.relay.RelayBase.FavouriteProductsRelay> favouriteProductsRelayProvider;
  private Provider<com.elnetec.interactor.FavouriteToggler> favouriteTogglerProvider;
  private Provider<com.elnetec.interactor.ToggleFavouriteUseCase> toggleFavouriteUseCaseProvider;
  private Provider<com.elnetec.repository.ActivationMethodsSourceImpl> activationMethodsSourceImplProvider;
  private Provider<com.elnetec.repository.ActivationMethodsSource> activationMethodsSourceProvider;
  private Provider<com.elnetec.interactor.ActivationMethodsProvider> activationMethodsProviderProvider;
  private Provider<com.elnetec.interactor.ActivationMethodsQuery> activationMethodsQueryProvider;
  private Provider<com.elnetec.interactor.ActivationMethodHandler> activationMethodHandlerProvider;
  private Provider<com.elnetec.interactor.ActivationMethodCompletableUseCase> activationMethodCompletableUseCaseProvider;
  private Provider<com.elnetec.interactor.AudiobookLicenseHandler> audiobookLicenseHandlerProvider;
  private Provider<com.elnetec.interactor.BatchActionUseCase> batchActionUseCaseProvider;
  private Provider<com.elnetec.interactor.PlaybackSyncService> playbackSyncServiceProvider;
  private Provider<com.elnetec.interactor.MediaDownloadCommandHandler> mediaDownloadCommandHandlerProvider;
  private Provider<com.elnetec.interactor.SetPlaylistAudiobookIdHandler> setPlaylistAudiobookIdHandlerProvider;
  private Provider<com.elnetec.interactor.PlayerActionUseCase> playerActionUseCaseProvider;
  private Provider<com.elnetec.interactor.SupportDebugInfoUseCaseImpl> supportDebugInfoUseCaseImplProvider;
  private Provider<com.elnetec.interactor.SupportDebugInfoUseCase> supportDebugInfoUseCaseProvider;
  private Provider<com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsPresenter> attachmentDetailsPresenterProvider;
  private Provider<com.elnetec.cache.store.AttachmentDao> attachmentDaoProvider;
  private Provider<com.elnetec.interactor.PlayedPlaylistAttachmentsSource> playedPlaylistAttachmentsSourceProvider;
  private Provider<com.elnetec.interactor.AttachmentsQuery> attachmentsQueryProvider;
  private Provider<com.elnetec.notification.AttachmentNotifications> attachmentNotificationsProvider;
  private Provider<com.elnetec.notification.AttachmentNotificationFactory> attachmentNotificationFactoryProvider;
  private Provider<android.media.MediaPlayer> mediaPlayerProvider;
  private Provider<com.elnetec.di.player.AttachmentPlaybackPresenter> attachmentPlaybackPresenterProvider;
  private Provider<com.elnetec.playback.attachment.AttachmentPlayback> attachmentPlaybackProvider;
  private Provider<com.elnetec.presentation.pack.PackPresenter> packPresenterProvider;
  private Provider<com.elnetec.interactor.PackFetcher> providePackFetcherProvider;
  private Provider<com.elnetec.interactor.GetPackInteractor> getPackInteractorProvider;
  private Provider<com.elnetec.repository.PackSourceImpl> packSourceImplProvider;
  private Provider<com.elnetec.repository.PackSource> packSourceProvider;
  private Provider<com.elnetec.app.wiring.session.UpgradeVersionCheck> upgradeVersionCheckProvider;
  private Provider<com.elnetec.diagnostics.FileLogTree> fileLogTreeProvider;
  private Provider<com.elnetec.diagnostics.LogFilesManager> logFilesManagerProvider;
  private Provider<com.elnetec.domain.feature.widget.PlayerWidgetRefresher> playerWidgetRefresherProvider;
  private Provider<com.elnetec.domain.feature.widget.WidgetRefresher> widgetRefresherProvider;
  private Provider<com.elnetec.di.factory2.WidgetUpdateTrigger> widgetUpdateTriggerProvider;
  private Provider<com.elnetec.di.factory2.WidgetTriggerFeature> widgetTriggerFeatureProvider;
  private Provider<com.elnetec.di.factory2.SyncTrigger> syncTriggerProvider;
  private Provider<com.elnetec.di.factory2.SyncTriggerFeature> syncTriggerFeatureProvider;
  private Provider<com.elnetec.di.factory2.PlaybackSyncManagerImpl> playbackSyncManagerImplProvider;
  private Provider<com.elnetec.di.factory2.PlaybackSyncManager> playbackSyncManagerProvider;
  private Provider<com.elnetec.di.factory2.PlayProgressSyncImpl> playProgressSyncImplProvider;
  private Provider<com.elnetec.di.factory2.PlayProgressSync> playProgressSyncProvider;
  private Provider<com.elnetec.domain.feature.playback.mediamount.MediaMountObserver> mediaMountObserverProvider;
  private Provider<com.elnetec.interactor.ResumeAllDownloadsCompletable> resumeAllDownloadsCompletableProvider;
  private Provider<com.elnetec.interactor.LicenseRefreshInteractor> licenseRefreshInteractorProvider;
  private Provider<com.elnetec.interactor.DownloadQueueTriggerImpl> downloadQueueTriggerImplProvider;
  private Provider<com.elnetec.interactor.DownloadQueueTriggerCommand> downloadQueueTriggerCommandProvider;
  private Provider<com.elnetec.interactor.PlayerEjector> playerEjectorProvider;
  private Provider<com.elnetec.interactor.PlayerStopQuery> playerStopQueryProvider;
  private Provider<com.elnetec.di.factory2.StorageChangeMonitor> storageChangeMonitorProvider;
  private Provider<com.elnetec.di.factory2.PlaylistTask> playlistTaskProvider;
  private Provider<com.elnetec.di.factory2.BadgeUpdater> badgeUpdaterProvider;
  private Provider<com.elnetec.di.factory2.BadgeTask> badgeTaskProvider;
  private Provider<com.elnetec.di.factory2.UserTrackingSetup> userTrackingSetupProvider;
  private Provider<com.elnetec.di.factory2.TrackingTask> trackingTaskProvider;
  private Provider<com.google.firebase.storage.FirebaseStorage> firebaseStorageProvider;
  private Provider<com.google.firebase.storage.StorageReference> storageReferenceProvider;
  private Provider<com.elnetec.di.factory2.UserLogUploader> userLogUploaderProvider;
  private Provider<com.elnetec.di.factory2.StartupTask> startupTaskProvider;
  private Provider<com.elnetec.domain.feature.push.FirebaseTokenSync> firebaseTokenSyncProvider;
  private Provider<com.elnetec.domain.feature.push.TokenSyncContract> tokenSyncContractProvider;
  private Provider<com.elnetec.di.factory2.AutoPauseController> autoPauseControllerProvider;
  private Provider<com.elnetec.di.factory2.AutoPauseFeature> autoPauseFeatureProvider;
  private Provider<com.elnetec.interactor.PlaybackConflictInteractor> playbackConflictInteractorProvider;
  private Provider<com.elnetec.interactor.LicenseActionInteractor> licenseActionInteractorProvider;
  private Provider<com.elnetec.app.async.DelayedAction> delayedActionProvider;
  private Provider<com.elnetec.source.notification.TaskScheduler> taskSchedulerProvider;
  private Provider<com.elnetec.di.factory2.OtherDevicePlayingChecker> otherDevicePlayingCheckerProvider;
  private Provider<com.elnetec.di.factory2.OtherDevicePlayingCheckFeature> otherDevicePlayingCheckFeatureProvider;
  private Provider<com.elnetec.di.factory2.DownloadManagerImpl> downloadManagerImplProvider;
  private Provider<com.elnetec.di.factory2.DownloadManager2> downloadManager2Provider;
  private Provider<com.elnetec.di.factory2.WifiPauseController> wifiPauseControllerProvider;
  private Provider<com.elnetec.di.factory2.AudiobookSync> audiobookSyncProvider;
  private Provider<com.elnetec.di.factory2.AccessDeniedHandler> accessDeniedHandlerProvider;
  private Provider<com.elnetec.di.factory2.AccessCheckTask> accessCheckTaskProvider;
  private Provider<com.elnetec.domain.feature.playback.controller.PlaybackVolumeManager> playbackVolumeManagerProvider;
  private Provider<com.elnetec.domain.feature.playback.controller.VolumeControl> volumeControlProvider;
  private Provider<com.elnetec.di.factory2.VolumeFader> volumeFaderProvider;
  private Provider<com.elnetec.di.factory2.FadeOutTask> fadeOutTaskProvider;
  private Provider<com.elnetec.h.g.shortcut.PlayingShortcutUpdater> playingShortcutUpdaterProvider;
  private Provider<com.elnetec.h.g.shortcut.UpdateShortcutsFeature> updateShortcutsFeatureProvider;
  private Provider<com.elnetec.snooze.SnoozePresenter> snoozePresenterProvider;
  private Provider<com.elnetec.snooze.SnoozeRepository> snoozeRepositoryProvider;
  private Provider<com.elnetec.snooze.AutoSnoozeCheckerImpl> autoSnoozeCheckerImplProvider;
  private Provider<com.elnetec.snooze.AutoSnoozeChecker> autoSnoozeCheckerProvider;
  private Provider<com.elnetec.snooze.AutoSnoozeController> autoSnoozeControllerProvider;
  private Provider<com.elnetec.snooze.AutoSnoozeFeature> autoSnoozeFeatureProvider;
  private Provider<android.hardware.SensorManager> sensorManagerProvider;
  private Provider<com.elnetec.app.async.ShakeSensor> shakeSensorProvider;
  private Provider<com.elnetec.source.notification.ActiveStatus> activeStatusProvider;
  private Provider<com.elnetec.snooze.DefaultSnoozeVolumeCalculator> defaultSnoozeVolumeCalculatorProvider;
  private Provider<com.elnetec.snooze.SnoozeVolumeCalculator> snoozeVolumeCalculatorProvider;
  private Provider<com.elnetec.snooze.SnoozeController> snoozeControllerProvider;
  private Provider<com.elnetec.snooze.SnoozeContract> snoozeContractProvider;
  private Provider<com.elnetec.interactor.RecommendedAfterQuery> recommendedAfterQueryProvider;
  private Provider<com.elnetec.interactor.RecommendedAfterListQuery> recommendedAfterListQueryProvider;
  private Provider<com.elnetec.domain.feature.playback.DefaultPhaseResolver> defaultPhaseResolverProvider;
  private Provider<com.elnetec.domain.feature.playback.PhaseResolver> phaseResolverProvider;
  private Provider<com.elnetec.domain.feature.playback.autoplay.AutoPlayRecommendations> autoPlayRecommendationsProvider;
  private Provider<com.elnetec.domain.feature.playback.PlaybackControls> playbackControlsProvider;
  private Provider<com.elnetec.app.lifecycle.AppLifecycleCoordinator> appLifecycleCoordinatorProvider;
  private Provider<com.elnetec.app.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider;
  private Provider<com.appsflyer.AppsFlyerLib> appsFlyerLibProvider;
  private Provider<com.elnetec.source.relay.RelayBase.UnitRelay> unitRelayProvider;
  private Provider<com.elnetec.analytics.AppsFlyerAttributionTracker> appsFlyerAttributionTrackerProvider;
  private Provider<com.elnetec.analytics.AttributionTracker> attributionTrackerProvider;
  private Provider<com.elnetec.domain.feature.playback.StopPlaybackReceiver> stopPlaybackReceiverProvider;
  private Provider<com.elnetec.presentation.screen.main.binding.HomePresenter> homePresenterProvider;
  private Provider<com.elnetec.interactor.HomeListQuery> homeListQueryProvider;
  private Provider<com.elnetec.interactor.HomeQueryImpl> homeQueryImplProvider;
  private Provider<com.elnetec.repository.HomeRepositoryImpl> homeRepositoryImplProvider;
  private Provider<com.elnetec.repository.HomeSource> homeSourceProvider;
  private Provider<com.elnetec.interactor.ScreenCatalogUseCase> screenCatalogUseCaseProvider;
  private Provider<com.elnetec.interactor.ScreenHomeInteractor> screenHomeInteractorProvider;
  private Provider<com.elnetec.repository.ScreenSourceImpl> screenSourceImplProvider;
  private Provider<com.elnetec.repository.ScreenSource> screenSourceProvider;
  private Provider<com.elnetec.cache.store.ScreenSyncStore> screenSyncStoreProvider;
  private Provider<com.elnetec.interactor.MainScreenItemsQuery> provideMainScreenItemsQueryProvider;
  private Provider<com.elnetec.interactor.HomeSectionsProvider> homeSectionsProviderProvider;
  private Provider<com.elnetec.auth.preauth.PreAuthPresenter> preAuthPresenterProvider;
  private Provider<com.elnetec.app.review.ProductReviewsPresenter> productReviewsPresenterProvider;
  private Provider<com.elnetec.interactor.ActionInteractor> actionInteractorProvider;
  private Provider<com.elnetec.interactor.ReviewClickedHandler> reviewClickedHandlerProvider;
  private Provider<com.elnetec.interactor.FlagSource> flagSourceProvider;
  private Provider<com.elnetec.interactor.ProductAvailabilityInteractor> productAvailabilityInteractorProvider;
  private Provider<com.elnetec.interactor.ProductReviewQuery> productReviewQueryProvider;
  private Provider<com.elnetec.interactor.ProductReviewFetcher> productReviewFetcherProvider;
  private Provider<com.elnetec.interactor.ProductReviewsUseCase> provideProductReviewsUseCaseProvider;
  private Provider<com.elnetec.interactor.ProductReviewsPageHandler> productReviewsPageHandlerProvider;
  private Provider<com.elnetec.i.b.forgotpass.ForgotPassPresenter> forgotPassPresenterProvider;
  private Provider<com.elnetec.interactor.PasswordResetRequester> passwordResetRequesterProvider;
  private Provider<com.elnetec.interactor.ApiPasswordResetRequester> apiPasswordResetRequesterProvider;
  private Provider<com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerPresenter> clubBannerPresenterProvider;
  private Provider<com.elnetec.i.b.shelf.list.ShelfListPresenter> shelfListPresenterProvider;
  private Provider<com.elnetec.nolicense.AudiobookDetailsPresenter> audiobookDetailsPresenterProvider;
  private Provider<com.elnetec.repository.FavouritesRepository> favouritesRepositoryProvider;
  private Provider<com.elnetec.repository.FavouritesSource> favouritesSourceProvider;
  private Provider<com.elnetec.interactor.FavouritesFetcher> favouritesFetcherProvider;
  private Provider<com.elnetec.interactor.FavouritesQuery> favouritesQueryProvider;
  private Provider<com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderPresenter> screenSectionHeaderPresenterProvider;
  private Provider<com.elnetec.webbrowser.WebBrowserPresenter> webBrowserPresenterProvider;
  private Provider<com.elnetec.agreements.AgreementsPresenter> agreementsPresenterProvider;
  private Provider<com.elnetec.interactor.ParamsLoader> provideParamsLoaderProvider;
  private Provider<com.elnetec.interactor.ChangeMarketingConsentInteractor> changeMarketingConsentInteractorProvider;
  private Provider<com.elnetec.app.wiring.storage.cache.Fallback404UrlProvider> fallback404UrlProviderProvider;
  private Provider<com.elnetec.app.wiring.storage.cache.FallbackUrlProvider> fallbackUrlProviderProvider;
  private Provider<com.elnetec.app.wiring.storage.cache.UserRegulationsLinksProvider> userRegulationsLinksProviderProvider;
  private Provider<com.elnetec.app.wiring.storage.cache.RegulationsLinksProvider> regulationsLinksProviderProvider;
  private Provider<com.elnetec.app.wiring.storage.cache.LocalizedAgreementText> localizedAgreementTextProvider;
  private Provider<com.elnetec.app.wiring.storage.cache.AgreementTextSource> agreementTextSourceProvider;
  private Provider<com.elnetec.recommendafter.RecommendAfterPresenter> recommendAfterPresenterProvider;
  private Provider<com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionPresenter> detailsDownloadActionPresenterProvider;
  private Provider<com.elnetec.interactor.AudiobookMediaInfoInteractor> audiobookMediaInfoInteractorProvider;
  private Provider<com.elnetec.interactor.LicenseRequestInteractor> licenseRequestInteractorProvider;
  private Provider<com.elnetec.download.session.AudiobookMediaInfoCache> audiobookMediaInfoCacheProvider;
  private Provider<com.elnetec.download.session.AudiobookMediaInfoProvider> audiobookMediaInfoProviderProvider;
  private Provider<com.elnetec.interactor.RatingsFetcher> ratingsFetcherProvider;
  private Provider<com.elnetec.interactor.RatingsFetcherImpl> ratingsFetcherImplProvider;
  private Provider<com.elnetec.repository.RatingsRepository> ratingsRepositoryProvider;
  private Provider<com.elnetec.repository.RatingsSource> ratingsSourceProvider;
  private Provider<com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressPresenter> downloadProgressPresenterProvider;
  private Provider<com.elnetec.editreview.ProductReviewPresenter> productReviewPresenterProvider;
  private Provider<com.elnetec.interactor.RateProductAction> rateProductActionProvider;
  private Provider<com.elnetec.interactor.RateProductHandler> rateProductHandlerProvider;
  private Provider<com.elnetec.h.g.instagram.ShareMessageBuilderImpl> shareMessageBuilderImplProvider;
  private Provider<com.elnetec.h.g.instagram.ShareMessageBuilder> shareMessageBuilderProvider;
  private Provider<com.elnetec.source.relay.RelayBase.SearchQueryRelay> searchQueryRelayProvider;
  private Provider<com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressPresenter> playProgressPresenterProvider;
  private Provider<com.elnetec.presentation.screen.productcard.details.DetailsPresenter> detailsPresenterProvider;
  private Provider<com.elnetec.app.provider.ParagraphShortener> paragraphShortenerProvider;
  private Provider<com.elnetec.app.provider.Shortener> shortenerProvider;
  private Provider<android.content.pm.PackageManager> packageManagerProvider;
  private Provider<com.elnetec.h.g.instagram.InstaStorySharerImpl> instaStorySharerImplProvider;
  private Provider<com.elnetec.h.g.instagram.InstaStorySharer> instaStorySharerProvider;
  private Provider<com.elnetec.i.b.actions.ProductDetailPresenter> productDetailPresenterProvider;
  private Provider<com.elnetec.presentation.screen.main.favourites.FavouritesPresenter> favouritesPresenterProvider;
  private Provider<com.elnetec.yours.YoursPresenter> yoursPresenterProvider;
  private Provider<com.elnetec.interactor.RecentlyPlayedQuery> recentlyPlayedQueryProvider;
  private Provider<com.elnetec.interactor.RecentlyPlayedProvider> recentlyPlayedProviderProvider;
  private Provider<com.elnetec.repository.RecentlyPlayedRepositoryImpl> recentlyPlayedRepositoryImplProvider;
  private Provider<com.elnetec.repository.RecentlyPlayedSource> recentlyPlayedSourceProvider;
  private Provider<com.elnetec.interactor.OfferSource> offerSourceProvider;
  private Provider<com.elnetec.interactor.StorageChangeHandler> storageChangeHandlerProvider;
  private Provider<com.elnetec.presentation.screen.auth.common.AuthFieldValidator> authFieldValidatorProvider;
  private Provider<com.elnetec.app.wiring.storage.prefs.InputValidatorImpl> inputValidatorImplProvider;
  private Provider<com.elnetec.app.wiring.storage.InputValidator> inputValidatorProvider;
  private Provider<com.elnetec.presentation.screen.player.PlayerPresenter> playerPresenterProvider;
  private Provider<com.elnetec.app.banner.ScreenCatalogPresenter> screenCatalogPresenterProvider;
  private Provider<com.elnetec.interactor.ScreenListLoader> screenListLoaderProvider;
  private Provider<com.elnetec.interactor.GetScreenInteractor> getScreenInteractorProvider;
  private Provider<com.elnetec.repository.ScreenRepositoryImpl> screenRepositoryImplProvider;
  private Provider<com.elnetec.repository.ScreenRepository> screenRepositoryProvider;
  private Provider<com.elnetec.cache.store.ScreenStore> screenStoreProvider;
  private Provider<com.elnetec.productcard.navigation.ProductCardPresenter> productCardPresenterProvider;
  private Provider<com.elnetec.interactor.PlayProgressUseCase> playProgressUseCaseProvider;
  private Provider<com.elnetec.interactor.PlayProgressSaver> playProgressSaverProvider;
  private Provider<com.elnetec.h.g.podcast.PodcastPromptRuleImpl> podcastPromptRuleImplProvider;
  private Provider<com.elnetec.h.g.podcast.PodcastPromptRule> podcastPromptRuleProvider;
  private Provider<com.elnetec.source.relay.RelayBase.ResetRelay> resetRelayProvider;
  private Provider<com.elnetec.source.relay.RelayBase.ContentLangRelay> contentLangRelayProvider;
  private Provider<com.elnetec.presentation.screen.player.controls.PlayerPresenter> playerPresenterProvider2;
  private Provider<com.elnetec.cache.store.CachePrefsAccess> cachePrefsAccessProvider;
  private Provider<com.elnetec.domain.feature.playback.repository.VoiceSearchIntentParser> voiceSearchIntentParserProvider;
  private Provider<com.elnetec.network.api.SearchRepository> searchRepositoryProvider;
  private Provider<com.elnetec.interactor.SearchProductsHandler> searchProductsHandlerProvider;
  private Provider<com.elnetec.interactor.CatalogUseCase> catalogUseCaseProvider;
  private Provider<com.elnetec.domain.feature.playback.repository.VoiceSearchPlayer> voiceSearchPlayerProvider;
  private Provider<com.elnetec.presentation.screen.main.MainPresenter> mainPresenterProvider;
  private Provider<com.elnetec.interactor.PlaybackUseCase> playbackUseCaseProvider;
  private Provider<com.elnetec.interactor.ShowAnonymousUserDialogInteractor> showAnonymousUserDialogInteractorProvider;
  private Provider<com.elnetec.catalog.picker.SettingsPresenter> settingsPresenterProvider;
  private Provider<com.elnetec.interactor.ShelfAction> provideShelfActionProvider;
  private Provider<com.elnetec.interactor.DrmStateChanger> drmStateChangerProvider;
  private Provider<com.elnetec.interactor.PlaybackLoader> providePlaybackLoaderProvider;
  private Provider<com.elnetec.interactor.DownloadedMediaCleaner> downloadedMediaCleanerProvider;
  private Provider<com.elnetec.interactor.PlaybackTimeSaver> providePlaybackTimeSaverProvider;
  private Provider<com.elnetec.interactor.RefreshDownloadedLicensesInteractor> refreshDownloadedLicensesInteractorProvider;
  private Provider<java.lang.String> provideAppVersionProvider;
  private Provider<com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderPresenter> preferredLangsHeaderPresenterProvider;
  private Provider<com.elnetec.interactor.PlaybackInteractor> playbackInteractorProvider;
  private Provider<com.elnetec.interactor.ChangePreferredLangs> changePreferredLangsProvider;
  private Provider<com.elnetec.i.b.productlist.ProductListPresenter> productListPresenterProvider;
  private Provider<com.elnetec.interactor.PlaybackCommand> playbackCommandProvider;
  private Provider<com.elnetec.interactor.ChangeEmailAction> changeEmailActionProvider;
  private Provider<com.elnetec.presentation.screen.yours.headeritem.YoursHeaderItemPresenter> yoursHeaderItemPresenterProvider;
  private Provider<com.elnetec.interactor.DownloadInfosQuery> downloadInfosQueryProvider;
  private Provider<com.elnetec.interactor.DownloadMediaInfoProvider> downloadMediaInfoProviderProvider;
  private Provider<com.elnetec.interactor.ProductsPageInteractor> productsPageInteractorProvider;
  private Provider<com.elnetec.interactor.ProductsPageUseCaseImpl> productsPageUseCaseImplProvider;
  private Provider<com.elnetec.interactor.DownloadedProductsProvider> downloadedProductsProviderProvider;
  private Provider<com.elnetec.interactor.ProductListCallback> productListCallbackProvider;
  private Provider<com.elnetec.catalog.selection.CatalogSelectionPresenter> catalogSelectionPresenterProvider;
  private Provider<com.elnetec.storagechoice.StorageChoicePresenter> storageChoicePresenterProvider;
  private Provider<com.elnetec.app.config.ShelfSearchPresenter> shelfSearchPresenterProvider;
  private Provider<android.app.ActivityManager> activityManagerProvider;
  private Provider<com.elnetec.h.g.device.ActivityManagerDeviceChecker> activityManagerDeviceCheckerProvider;
  private Provider<com.elnetec.h.g.device.HighEndDeviceChecker> highEndDeviceCheckerProvider;
  private Provider<com.elnetec.network.interceptor.RequestBuilderInterceptor> requestBuilderInterceptorProvider;
  private Provider<com.elnetec.network.interceptor.ContentLengthInterceptor> contentLengthInterceptorProvider;
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider3;
  private Provider<com.elnetec.changepassword.ChangePasswordPresenter> changePasswordPresenterProvider;
  private Provider<com.elnetec.interactor.BatchQueryInteractor> batchQueryInteractorProvider;
  private Provider<com.elnetec.interactor.ChangePasswordUseCase> changePasswordUseCaseProvider;
  private Provider<com.elnetec.interactor.ContentQueryInteractor> contentQueryInteractorProvider;
  private Provider<com.elnetec.presentation.screen.main.home.screen.onboardingintro.OnboardingIntroPresenter> onboardingIntroPresenterProvider;
  private Provider<com.elnetec.clearDownloaded.ClearDownloadedPresenter> clearDownloadedPresenterProvider;
  private Provider<com.elnetec.interactor.ClearDownloadedCommand> clearDownloadedCommandProvider;
  private Provider<com.elnetec.interactor.DownloadedAudiobooksRepository> downloadedAudiobooksRepositoryProvider;
  private Provider<com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubTogglePresenter> clubTogglePresenterProvider;
  private Provider<com.elnetec.activation.ActivateSubscriptionPresenter> activateSubscriptionPresenterProvider;
  private Provider<com.elnetec.cards.CardsPresenter> cardsPresenterProvider;
  private Provider<com.elnetec.presentation.screen.main.categories.CategoriesPresenter> categoriesPresenterProvider;
  private Provider<com.elnetec.interactor.ContentLangsInteractor> contentLangsInteractorProvider;
  private Provider<com.elnetec.interactor.ContentLangsInteractorImpl> contentLangsInteractorImplProvider;
  private Provider<com.elnetec.repository.ContentLangsRepository> contentLangsRepositoryProvider;
  private Provider<com.elnetec.repository.ContentLangsSource> contentLangsSourceProvider;
  private Provider<com.elnetec.interactor.CategoriesInteractor> categoriesInteractorProvider;
  private Provider<com.elnetec.interactor.CategoriesHandler> categoriesHandlerProvider;
  private Provider<com.elnetec.presentation.screen.onboard.OnboardPresenter> onboardPresenterProvider;
  private Provider<com.elnetec.app.callbacks.StickyPlayerPresenter> stickyPlayerPresenterProvider;
  private Provider<com.elnetec.presentation.screen.actions.downloadaction.DownloadActionPresenter> downloadActionPresenterProvider;
  private Provider<com.elnetec.interactor.ProductCommand> provideProductCommandProvider;
  private Provider<com.elnetec.interactor.DownloadPauser> downloadPauserProvider;
  private Provider<com.elnetec.interactor.ResetPassInteractor> resetPassInteractorProvider;
  private Provider<com.elnetec.interactor.DownloadRemover> downloadRemoverProvider;
  private Provider<com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselPresenter> screenSectionBannerCarouselPresenterProvider;
  private Provider<com.elnetec.ui.screen.attachments.AttachmentsPresenter> attachmentsPresenterProvider;
  private Provider<com.elnetec.presentation.screen.main.home.screen.itemsets.ItemSetsPresenter> itemSetsPresenterProvider;
  private Provider<com.elnetec.downloads.DownloadsPresenter> downloadsPresenterProvider;
  private Provider<android.view.accessibility.AccessibilityManager> accessibilityManagerProvider;
  private Provider<com.elnetec.presentation.screen.main.home.legacy.list.HomeSectionListPresenter> homeSectionListPresenterProvider;
  private Provider<com.elnetec.domain.feature.playback.exoplayer.ExoPlaybackController> exoPlaybackControllerProvider;
  private Provider<com.elnetec.domain.feature.playback.exoplayer.PlayerViewBinder> playerViewBinderProvider;
  private Provider<com.google.android.exoplayer2.upstream.cache.SimpleCache> simpleCacheProvider2;
  private Provider<com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory> factoryProvider5;
  private Provider<com.elnetec.presentation.screen.main.binding.home.block.BannerBlockPresenter> bannerBlockPresenterProvider;
  private Provider<com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroPresenter> screenSectionHeroPresenterProvider;
  private Provider<com.elnetec.presentation.screen.player.attachment.AttachmentPresenter> attachmentPresenterProvider;
  private Provider<com.elnetec.presentation.screen.main.home.screen.productgrid.ProductGridPresenter> productGridPresenterProvider;
  private Provider<com.elnetec.presentation.screen.main.binding.home.section.SliderPresenter> sliderPresenterProvider;
  private Provider<com.elnetec.presentation.screen.player.playlist.PlaylistPresenter> playlistPresenterProvider;
  private Provider<com.elnetec.presentation.screen.player.details.PlayerDetailsPresenter> playerDetailsPresenterProvider;
  private Provider<com.elnetec.search.SearchLangsPresenter> searchLangsPresenterProvider;
  private Provider<com.elnetec.auth.register.RegisterPresenter> registerPresenterProvider;
  private Provider<com.elnetec.interactor.RegisterInteractor> registerInteractorProvider;
  private Provider<com.elnetec.interactor.RegisterInteractorImpl> registerInteractorImplProvider;
  private Provider<com.elnetec.content.languages.ContentLangsPresenter> contentLangsPresenterProvider;
  private Provider<com.elnetec.domain.feature.playback.browser.AndroidAutoBrowser> androidAutoBrowserProvider;
  private Provider<com.elnetec.interactor.ProductsPageQueryImpl> productsPageQueryImplProvider;
  private Provider<com.elnetec.interactor.ProductsPageQuery> productsPageQueryProvider;
  private Provider<com.elnetec.domain.feature.playback.browser.BrowserMediaIdConverter> browserMediaIdConverterProvider;
  private Provider<android.app.UiModeManager> uiModeManagerProvider;
  private Provider<com.elnetec.domain.feature.playback.connectivity.UiModeConnectivityChecker> uiModeConnectivityCheckerProvider;
  private Provider<com.elnetec.domain.feature.playback.connectivity.ConnectivityChecker> connectivityCheckerProvider2;
  private Provider<com.elnetec.domain.feature.playback.PlaybackMediaSessionCallback> playbackMediaSessionCallbackProvider;

  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);
    initialize2(applicationParam);
    initialize3(applicationParam);
    initialize4(applicationParam);
    initialize5(applicationParam);
    initialize6(applicationParam);
    initialize7(applicationParam);
  }

  public static AppComponent.AppComponentFactory factory() {
    return new Factory();
  }

  private void initialize(final Application application) {
    this.itemsUseCaseProvider = new DelegateFactory<>();
    this.downloadSourceProviderProvider = new DelegateFactory<>();
    this.applicationProvider = InstanceFactory.create(application);
    this.contextProvider = DoubleCheck.provider(com.elnetec.di.factory.ApplicationContextFactory.create(applicationProvider));
    this.schedulerProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvidedServiceFactory.create());
    this.schedulerProvider2 = DoubleCheck.provider(com.elnetec.di.factory.ProvidedServiceAltFactory.create());
    this.schedulerPairProvider = DoubleCheck.provider(com.elnetec.app.async.ClientFactory.create(schedulerProvider, schedulerProvider2));
    this.notificationEventsProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedCacheFactory.create(schedulerPairProvider));
    this.squareBlurTransformationProvider = DoubleCheck.provider(com.elnetec.domain.feature.pics.glide.transformation.SquareBlurTransformationFactory.getInstance());
    this.defaultBlurTransformationProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.cacheProvider = DoubleCheck.provider(com.elnetec.di.factory.ImageCacheFactory.create(contextProvider));
    this.glideImageLoaderProvider = DoubleCheck.provider(com.elnetec.h.g.image.GlideImageLoaderFactory.create(contextProvider, notificationEventsProvider, squareBlurTransformationProvider, defaultBlurTransformationProvider, cacheProvider));
    this.imageLoaderProvider = DoubleCheck.provider(com.elnetec.di.factory.ImageLoaderFactory.create(glideImageLoaderProvider));
    this.appFlavorProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideAppFactory.create());
    this.singleCategoryPresenterProvider = new SwitchingProvider<>(this, 1);
    this.fragmentNavigatorImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.fragmentNavigatorProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedSessionFactory.create(fragmentNavigatorImplProvider));
    this.mainNavigatorImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.mainNavigatorProvider = DoubleCheck.provider(com.elnetec.di.factory.MainNavigatorFactory.create(mainNavigatorImplProvider));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(com.elnetec.di.factory.FirebaseAnalyticsFactory.create(contextProvider));
    this.firebaseAnalyticsTrackerProvider = DoubleCheck.provider(com.elnetec.analytics.firebase.FirebaseTrackerFactory.create(firebaseAnalyticsProvider));
    this.appTrackerProvider = DoubleCheck.provider(com.elnetec.di.factory.AppTrackerFactory.create(firebaseAnalyticsTrackerProvider));
    this.errorMessageFormatterProvider = DoubleCheck.provider(com.elnetec.ui.error.ContextFactory.create(contextProvider));
    this.errorMessageProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.ErrorMessageProviderFactory.create(errorMessageFormatterProvider));
    this.emptyShelfPresenterProvider = new SwitchingProvider<>(this, 4);
    this.userStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.UserStoreFactory.create());
    this.userSessionImplProvider = DoubleCheck.provider(com.elnetec.app.wiring.storage.prefs.PlayerMapperFactory.create(userStoreProvider));
    this.userSessionProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideUserSessionFactory.create(userSessionImplProvider));
    this.mediaControllerAdapterProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.ContextBoundFactory.create(contextProvider));
    this.mediaControlsProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackWrapperFactory.create(playbackModule, mediaControllerAdapterProvider));
    this.tokenStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.LocalizationFactory.create());
    this.categoriesStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.CategoriesStoreFactory.create());
    this.productDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackStatsFactory.create());
    this.audiobookStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.AudiobookStoreFactory.getInstance());
    this.contentLangsStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.ContentLangsStoreFactory.create());
    this.inboxPageDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideInboxPageDaoFactory.create());
    this.productsPageCacheProvider = DoubleCheck.provider(com.elnetec.di.factory.LibraryStatsFactory.create());
    this.playProgressStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.PlayProgressStoreFactory.create());
    this.playbackTimeDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackTimeDaoFactory.create());
    this.legacyPlayedTimeStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideLegacyPlayedTimeStoreFactory.create());
    this.favouriteDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.ServiceFactory.create());
    this.expirableJsonCacheProvider = DoubleCheck.provider(com.elnetec.di.factory.FavoritesRepositoryFactory.create());
    this.gsonProvider = DoubleCheck.provider(com.elnetec.di.factory.GsonFactory.create());
    this.jsonCacheProvider = DoubleCheck.provider(com.elnetec.di.factory.JsonCacheFactory.create(expirableJsonCacheProvider, gsonProvider));
    this.recentlyPlayedCache2Provider = DoubleCheck.provider(com.elnetec.di.factory.RecentlyPlayedStoreFactory.create());
    this.drmLicenseCacheProvider = DoubleCheck.provider(com.elnetec.di.factory.DeviceFactory3.create());
    this.homeStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.ClientFactory.create());
    this.autoSnoozeSettingsConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.headphonesButtonActionConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.waitForWifiConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.playerSettingsProvider = DoubleCheck.provider(com.elnetec.di.factory.AnalyticsFactory.create(contextProvider, autoSnoozeSettingsConverterProvider, headphonesButtonActionConverterProvider, waitForWifiConverterProvider));
    this.sessionSettingsProvider = DoubleCheck.provider(com.elnetec.di.factory.PreferencesFactory.create(contextProvider));
    this.databaseProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.ContextModuleFactory.create(playbackModule, contextProvider));
    this.writableDownloadIndexProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadStoreFactory.create(playbackModule, databaseProviderProvider));
    this.downloadIndexProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadIndexFactory.create(playbackModule, writableDownloadIndexProvider));
    this.exoDownloadIndexReaderProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.DownloadIndexFactory.create(downloadIndexProvider));
    this.downloadIndexReaderProvider = DoubleCheck.provider(com.elnetec.di.factory.ModuleDownloadFactory.create(playbackModule, exoDownloadIndexReaderProvider));
    this.serviceDownloadControllerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.DownloadTrackerFactory.create(contextProvider, downloadIndexReaderProvider));
    this.exoDownloadControllerProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadStorageFactory.create(playbackModule, serviceDownloadControllerProvider));
    this.androidCacheStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.cacheStorageProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloaderFactory2.create(androidCacheStorageProvider));
    this.compositeCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.clearableProvider = DoubleCheck.provider(com.elnetec.di.factory.ClearableFactory.create(compositeCacheProvider));
    this.downloadedMediaDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackStateFactory3.create());
    this.userSessionClearerProvider = DoubleCheck.provider(com.elnetec.interactor.PlayerComponentFactory.create(appTrackerProvider, userSessionProvider, mediaControlsProvider, tokenStoreProvider, categoriesStoreProvider, productDaoProvider, audiobookStoreProvider, contentLangsStoreProvider, inboxPageDaoProvider, productsPageCacheProvider, playProgressStoreProvider, playbackTimeDaoProvider, legacyPlayedTimeStoreProvider, favouriteDaoProvider, jsonCacheProvider, recentlyPlayedCache2Provider, drmLicenseCacheProvider, homeStoreProvider, playerSettingsProvider, sessionSettingsProvider, exoDownloadControllerProvider, cacheStorageProvider, clearableProvider, downloadedMediaDaoProvider));
    this.paramsUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideParamsUseCaseFactory.create(userSessionClearerProvider));
    this.supportEmailProviderProvider = DoubleCheck.provider(com.elnetec.di.player2.ContextServiceFactory.create(contextProvider, userSessionProvider));
    this.telephonyManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.TelephonyManagerFactory.create(contextProvider));
    this.connectivityReceiverProvider = DoubleCheck.provider(com.elnetec.download.connectivity.impl.DownloadManagerFactory.create(contextProvider));
    this.connectivityCheckerProvider = DoubleCheck.provider(com.elnetec.di.factory.ConnectivityCheckerFactory.create(connectivityReceiverProvider));
    this.chargingStateReceiverProvider = DoubleCheck.provider(com.elnetec.download.connectivity.impl.DownloadStoreFactory.create(contextProvider));
    this.chargingStateProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.ChargingStateProviderFactory.create(chargingStateReceiverProvider));
    this.downloadAllowanceManagerProvider = DoubleCheck.provider(com.elnetec.download.connectivity.impl.PlaybackSessionFactory.create(connectivityCheckerProvider, chargingStateProviderProvider, playerSettingsProvider));
    this.downloadAllowanceProvider = DoubleCheck.provider(com.elnetec.di.factory.ConfigFactory.create(downloadAllowanceManagerProvider));
    this.storageManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.storageManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.AudioCacheFactory.create(storageManagerImplProvider));
    this.widevineDrmInfoProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.drmInfoProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.DrmInfoProviderFactory.create(widevineDrmInfoProviderProvider));
    this.debugInfoBuilderProvider = DoubleCheck.provider(com.elnetec.di.player2.PlayerServiceFactory.create(playerSettingsProvider, telephonyManagerProvider, downloadIndexReaderProvider, downloadAllowanceProvider, storageManagerProvider, cacheStorageProvider, userSessionProvider, drmInfoProviderProvider));
    this.navigatorImplProvider = DoubleCheck.provider(com.elnetec.ui.dialog.ScreenPresenterFactory.create(mainNavigatorProvider, paramsUseCaseProvider, supportEmailProviderProvider, debugInfoBuilderProvider));
    this.navigatorProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideNavigatorFactory.create(navigatorImplProvider));
    this.cacheProvider2 = DoubleCheck.provider(com.elnetec.di.factory.ContextBoundFactory.create(contextProvider));
    this.deeplinkFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    this.deeplinkFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedProviderFactory.create(deeplinkFactoryImplProvider));
    this.loginPresenterProvider = new SwitchingProvider<>(this, 13);
    this.loginInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.sessionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.sessionRepositoryProvider = DoubleCheck.provider(com.elnetec.di.factory.AuthInterceptorFactory.create(sessionRepositoryImplProvider));
    this.apiErrorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.cacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.offlineModeInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.userAgentInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
    this.listProvider = DoubleCheck.provider((Provider) com.elnetec.di.factory.ProvidedListFactory.create(contextProvider));
    this.okHttpClientProvider = DoubleCheck.provider(com.elnetec.di.factory.HttpClientFactory.create(apiErrorInterceptorProvider, cacheInterceptorProvider, offlineModeInterceptorProvider, userAgentInterceptorProvider, loggingInterceptorProvider, cacheProvider2, (Provider) listProvider));
    this.retrofitProvider = DoubleCheck.provider(com.elnetec.di.factory.RetrofitFactory2.create(okHttpClientProvider, com.elnetec.di.factory.ProvidedStringFactory.create(appFlavorProvider), gsonProvider));
    this.authApiProvider = DoubleCheck.provider(com.elnetec.di.factory.RetrofitServiceFactory.create(retrofitProvider));
    this.dialogViewImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
    this.dialogViewProvider = DoubleCheck.provider(com.elnetec.di.factory.PaymentFactory.create(dialogViewImplProvider));
    this.resourcesProvider = DoubleCheck.provider(com.elnetec.di.factory.ResourcesFactory.create(contextProvider));
  }

  private void initialize2(final Application application) {
    this.stringProvider = DoubleCheck.provider(com.elnetec.di.factory.LocalizedStringFactory.create(resourcesProvider));
    this.redactingLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
    this.firebaseInstallationsProvider = DoubleCheck.provider(com.elnetec.di.factory.InstallationsFactory.create());
    this.firebaseCrashlyticsProvider = DoubleCheck.provider(com.elnetec.di.factory.CrashlyticsFactory.create());
    this.firebaseHelperImplProvider = DoubleCheck.provider(com.elnetec.domain.feature.push.PushMessagingFactory.create(appFlavorProvider, playerSettingsProvider, firebaseInstallationsProvider, firebaseCrashlyticsProvider));
    this.firebaseHelperProvider = DoubleCheck.provider(com.elnetec.di.factory.PushHandlerFactory.create(firebaseHelperImplProvider));
    this.apiEntityMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
    this.entityMapperProvider = DoubleCheck.provider(com.elnetec.di.factory.EntityMapperFactory.create(apiEntityMapperProvider));
    this.defaultFacetQueryBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
    this.facetQueryBuilderProvider = DoubleCheck.provider(com.elnetec.di.factory.CatalogRepositoryFactory.create(defaultFacetQueryBuilderProvider));
    this.mainApiContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
    this.contentRepositoryProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideContentRepositoryFactory.create(mainApiContentRepositoryProvider));
    this.authorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
    this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
    this.commandCacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
    this.serviceUnavailableInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
    this.okHttpClientProvider2 = DoubleCheck.provider(com.elnetec.di.factory.ApiServiceFactory.create(apiErrorInterceptorProvider, cacheInterceptorProvider, offlineModeInterceptorProvider, cacheProvider2, userAgentInterceptorProvider, authorizationInterceptorProvider, tokenAuthenticatorProvider, commandCacheInterceptorProvider, serviceUnavailableInterceptorProvider, loggingInterceptorProvider, (Provider) listProvider));
    this.stringProvider2 = DoubleCheck.provider(com.elnetec.di.factory.ProvidedStringFactory.create(appFlavorProvider));
    this.retrofitProvider2 = DoubleCheck.provider(com.elnetec.di.factory.RetrofitFactory.create(okHttpClientProvider2, stringProvider2, gsonProvider));
    this.mainApiProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideMainApiFactory.create(retrofitProvider2));
    this.tokenRefresherImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
    this.tokenRefresherProvider = DoubleCheck.provider(com.elnetec.di.factory.ContentCacheFactory.create(tokenRefresherImplProvider));
    this.authRefresherProvider = DoubleCheck.provider(com.elnetec.interactor.LicenseCheckerFactory.create(sessionRepositoryProvider, tokenStoreProvider));
    this.listRequestUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.ListRequestUseCaseFactory.create(authRefresherProvider));
    this.entryPointRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
    this.entryPointSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.CatalogFactory3.create(entryPointRepositoryProvider));
    this.urlBuilderImplProvider = DoubleCheck.provider(com.elnetec.app.util.StateHolderFactory.getInstance());
    this.urlBuilderProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedDataSourceFactory.create(urlBuilderImplProvider));
    this.entryPointLinkSourceProvider = DoubleCheck.provider(com.elnetec.di2.PlaybackServiceFactory.create(entryPointSourceProvider, urlBuilderProvider, userSessionProvider));
    this.textFlowSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.ApiClientFactory2.create(entryPointLinkSourceProvider));
    this.entryPointCacheProvider = DoubleCheck.provider(com.elnetec.di.factory.LibraryRepositoryFactory.create());
    this.provideManufacturerAndModelProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
    this.userSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
    this.userSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.FeatureEventFactory.create(userSourceImplProvider));
    this.userQueryInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.SyncFactory.create(userSourceProvider));
    this.userListSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedStoreFactory.create(userQueryInteractorProvider));
    this.inboxPageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
    this.inboxPageRepositoryProvider = DoubleCheck.provider(com.elnetec.di.factory.AuthSessionFactory.create(inboxPageRepositoryImplProvider));
    this.inboxPageLoaderProvider = DoubleCheck.provider(com.elnetec.interactor.PurchaseHistoryFactory.create(inboxPageRepositoryProvider, textFlowSourceProvider, sessionSettingsProvider));
    this.inboxPageSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedHandlerFactory.create(inboxPageLoaderProvider));
    this.provideNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
    this.syncPlayProgressInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.SyncerFactory.create(sessionSettingsProvider, contentRepositoryProvider, playProgressStoreProvider));
    this.mediaSource2Provider = DoubleCheck.provider(com.elnetec.di.factory.MediaSource2Factory.create(syncPlayProgressInteractorProvider));
    this.appConfigSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
    this.appConfigSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedDescriptorFactory.create(appConfigSourceImplProvider));
    this.versionComparatorImplProvider = DoubleCheck.provider(com.elnetec.app.util.ConfigHolderFactory.getInstance());
    this.versionComparatorProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideVersionComparatorFactory.create(versionComparatorImplProvider));
    this.appUpdateCheckerProvider = DoubleCheck.provider(com.elnetec.interactor.UpdateCheckerFactory.create(appConfigSourceProvider, dialogViewProvider, versionComparatorProvider));
    this.appConfigLoaderProvider = DoubleCheck.provider(com.elnetec.di.factory.AppConfigLoaderFactory.create(appUpdateCheckerProvider));
    this.to10UpgradeProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.PlaybackStateFactory.create(entryPointSourceProvider));
    this.to11UpgradeProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.PlayerFactory.create(entryPointSourceProvider));
    this.to12UpgradeProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.SessionControllerFactory.create(contentRepositoryProvider, userSessionProvider));
    this.to13UpgradeProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.ListenerFactory.create(jsonCacheProvider));
    this.to14UpgradeProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.BroadcasterFactory.create(contentRepositoryProvider, userSessionProvider));
    this.to15UpgradeProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.DownloaderFactory2.create(contentRepositoryProvider, userSessionProvider));
    this.to16UpgradeProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.AnalyzerFactory.create(sessionSettingsProvider));
    this.providePlaybackSourceContractProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
    this.to17UpgradeProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.RendererFactory.create(playerSettingsProvider, downloadedMediaDaoProvider, providePlaybackSourceContractProvider));
    this.upgradeRegistryProvider = DoubleCheck.provider(com.elnetec.app.wiring.session.ServiceComponentFactory.create(to10UpgradeProvider, to11UpgradeProvider, to12UpgradeProvider, to13UpgradeProvider, to14UpgradeProvider, to15UpgradeProvider, to16UpgradeProvider, to17UpgradeProvider));
    this.upgradeSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.ProgressSyncFactory.create(upgradeRegistryProvider));
    this.downloadUpgradesUseCaseProvider = DoubleCheck.provider(com.elnetec.interactor.ProfileStoreFactory.create(playerSettingsProvider, downloadAllowanceProvider, upgradeSourceProvider));
    this.productActionProvider = DoubleCheck.provider(com.elnetec.di.factory.ProductActionFactory.create(downloadUpgradesUseCaseProvider));
    this.tracksStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.TracksStoreFactory.getInstance());
    this.mediaStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.MediaStoreFactory.create());
    this.mediaSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
    this.mediaSource2Provider2 = DoubleCheck.provider(com.elnetec.di.factory.ValidatedDomainFactory.create(mediaSourceImplProvider));
    this.mediaInteractorImplProvider = DoubleCheck.provider(com.elnetec.interactor.MediaInteractorImplFactory.create(mediaSource2Provider2));
    this.mediaInteractorProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideMediaInteractorFactory.create(mediaInteractorImplProvider));
    this.mediaContainerRepositoryProvider = DoubleCheck.provider(com.elnetec.interactor.MediaContainerRepositoryFactory.create(downloadedMediaDaoProvider, tracksStoreProvider, mediaStoreProvider, mediaInteractorProvider, playerSettingsProvider));
    this.getUsedMediaContainerInteractorProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedValueFactory.create(mediaContainerRepositoryProvider));
    this.downloadStateRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadStateRelayFactory.getInstance());
    this.mediaFileRemoverProvider = DoubleCheck.provider(com.elnetec.interactor.PlaybackControllerFactory.create(exoDownloadControllerProvider, storageManagerProvider, downloadedMediaDaoProvider, downloadStateRelayProvider));
    this.mediaRemoverProvider = DoubleCheck.provider(com.elnetec.di.factory.MediaRemoverFactory.create(mediaFileRemoverProvider));
    this.mediaContainerCacheCleanerProvider = DoubleCheck.provider(com.elnetec.interactor.MediatorFactory.create(getUsedMediaContainerInteractorProvider, sessionSettingsProvider, mediaRemoverProvider, appTrackerProvider));
    this.deleteMediaCommandProvider = DoubleCheck.provider(com.elnetec.di.factory.DeleteMediaCommandFactory.create(mediaContainerCacheCleanerProvider));
    this.cacheClearerProvider = DoubleCheck.provider(com.elnetec.interactor.CacheClearerFactory.create(sessionSettingsProvider, dialogViewProvider, playProgressStoreProvider, deleteMediaCommandProvider));
    this.completableBatchCommandProvider = DoubleCheck.provider(com.elnetec.di.factory.ReviewFactory2.create(cacheClearerProvider));
    this.audiobookDisabledErrorMapperImplProvider = DoubleCheck.provider(com.elnetec.di.presentation.ViewControllerFactory.create(notificationEventsProvider, completableBatchCommandProvider));
    this.audiobookDisabledErrorMapperProvider = DoubleCheck.provider(com.elnetec.di.factory.FeatureProviderFactory.create(audiobookDisabledErrorMapperImplProvider));
    this.audiobookLicenseInfoInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.AudiobookLicenseInfoInteractorFactory.create(contentRepositoryProvider, audiobookDisabledErrorMapperProvider));
    this.audiobookLicenseInfoGetterProvider = DoubleCheck.provider(com.elnetec.di.factory.LibraryFactory.create(audiobookLicenseInfoInteractorProvider));
    this.dashDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.ProgressFactory.create());
    this.factoryProvider3 = DoubleCheck.provider(com.elnetec.di.factory.HttpDataSourceFactory.create(playbackModule, stringProvider));
    this.defaultOfflineLicenseHelperProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
    this.offlineLicenseHelperProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackStateFactory.create(playbackModule, defaultOfflineLicenseHelperProviderProvider));
    this.drmLicenseExpirationRevalidatorProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
    this.licenseExpirationRevalidatorProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.LicenseRevalidatorFactory.create(playbackModule, drmLicenseExpirationRevalidatorProviderProvider));
    this.offlineLicenseManagerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.DownloadControllerFactory.create(offlineLicenseHelperProviderProvider, licenseExpirationRevalidatorProviderProvider));
    this.offlineLicenseStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadControllerFactory.create(playbackModule, offlineLicenseManagerProvider));
    this.drmLicenseLoader2Provider = DoubleCheck.provider(com.elnetec.interactor.DownloadSourceFactory.create(drmLicenseCacheProvider, factoryProvider3, offlineLicenseStoreProvider));
    this.drmLicenseLoaderProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedConnectionFactory.create(drmLicenseLoader2Provider));
    this.dashLicenseFetcherProvider = DoubleCheck.provider(com.elnetec.interactor.ProductCatalogFactory.create(dashDaoProvider, drmLicenseLoaderProvider));
    this.paramsCompletableUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.ParamsCompletableUseCaseFactory.create(dashLicenseFetcherProvider));
    this.downloadsCleanupInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.ReviewManagerFactory.create(downloadedMediaDaoProvider, audiobookLicenseInfoGetterProvider, paramsCompletableUseCaseProvider, sessionSettingsProvider, deleteMediaCommandProvider));
    this.playbackEventCommandProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackEventCommandFactory.create(downloadsCleanupInteractorProvider));
    this.provideOptionalItemSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
    this.appStartupUseCaseProvider = DoubleCheck.provider(com.elnetec.interactor.AppStartupUseCaseFactory.create(notificationEventsProvider, appTrackerProvider, userSessionProvider, userListSourceProvider, inboxPageSourceProvider, provideNavigatorProvider, mediaSource2Provider, appConfigLoaderProvider, productActionProvider, playbackEventCommandProvider, provideOptionalItemSourceProvider));
    this.networkDiagnosticActionProvider = DoubleCheck.provider(com.elnetec.di.factory.ProfileFactory2.create(appStartupUseCaseProvider));
    this.castConnectionProvider = DoubleCheck.provider(com.elnetec.di.factory.CastFactory.create(playbackModule, contextProvider));
    this.playProgressSyncInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.SubscriptionFactory.create(sessionSettingsProvider, playerSettingsProvider, contentRepositoryProvider, playProgressStoreProvider, mediaControlsProvider, castConnectionProvider));
  }

  private void initialize3(final Application application) {
    this.appConfigStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadManagerFactory2.create());
    this.simpleCacheProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadCacheFactory.create(playbackModule, cacheStorageProvider, databaseProviderProvider));
    this.playStateManagerImplProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.autoplay.DispatcherFactory.getInstance());
    this.playStateManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackSettingsFactory.create(playbackModule, playStateManagerImplProvider));
    this.playbackStateRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.LocalStoreFactory.create());
    this.foregroundStateHolderProvider = DoubleCheck.provider(com.elnetec.app.lifecycle.SingletonFactory.getInstance());
    this.foregroundStateProvider = DoubleCheck.provider(com.elnetec.di.factory.ForegroundStateFactory.create(foregroundStateHolderProvider));
    this.notificationManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.NotificationManagerFactory.create(contextProvider));
    this.systemNotificationManagerProvider = DoubleCheck.provider(com.elnetec.notification.NotificationManagerFactory.create(contextProvider, notificationManagerProvider));
    this.notificationManagerWrapperProvider = DoubleCheck.provider(com.elnetec.di.factory.NotificationManagerWrapperFactory.create(systemNotificationManagerProvider));
    this.stoppedNotificationsProvider = DoubleCheck.provider(com.elnetec.notification.MediaControllerFactory.create(contextProvider, notificationManagerWrapperProvider, imageLoaderProvider));
    this.stoppedNotificationFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.StoppedNotificationFactoryFactory.create(stoppedNotificationsProvider));
    this.notifyingPlaybackAlertsProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.notification.PlaybackServiceFactory.create(contextProvider, foregroundStateProvider, notificationManagerWrapperProvider, stoppedNotificationFactoryProvider, dialogViewProvider));
    this.playbackAlertsProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackAlertsFactory.create(playbackModule, notifyingPlaybackAlertsProvider));
    this.playlistItemUseCaseImplProvider = DoubleCheck.provider(com.elnetec.interactor.PlaylistItemUseCaseImplFactory.create(playbackStateRelayProvider, mediaControlsProvider));
    this.completableInteractorProvider = DoubleCheck.provider(com.elnetec.di.factory.ProfileFactory.create(playlistItemUseCaseImplProvider));
    this.startPlaybackUseCaseImplProvider = DoubleCheck.provider(com.elnetec.interactor.StartPlaybackUseCaseImplFactory.create(playStateManagerProvider, audiobookLicenseInfoGetterProvider, playbackStateRelayProvider, mediaControlsProvider, playbackAlertsProvider, completableInteractorProvider));
    this.startPlaybackUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadFactory.create(startPlaybackUseCaseImplProvider));
    this.accessDeniedErrorMapperImplProvider = DoubleCheck.provider(com.elnetec.di.presentation.PresenterFactory.create(notificationEventsProvider, startPlaybackUseCaseProvider));
    this.accessDeniedErrorMapperProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedRecordFactory.create(accessDeniedErrorMapperImplProvider));
    this.audiobookSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
    this.audiobookSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.AudiobookSourceFactory.create(audiobookSourceImplProvider));
    this.audiobookByIdQueryProvider = DoubleCheck.provider(com.elnetec.interactor.ChapterRepositoryFactory.create(audiobookSourceProvider));
    this.audiobookListQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.SubscriptionFactory.create(audiobookByIdQueryProvider));
    this.durationChapterFinderProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.chapter.PlaybackSessionFactory.create());
    this.chapterFinderProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackListenerFactory.create(playbackModule, durationChapterFinderProvider));
    this.offlineLicenseCheckerProvider = DoubleCheck.provider(com.elnetec.app.factory.pairs.BundleFactory.create(playerSettingsProvider, sessionSettingsProvider));
    this.licenseCheckerProvider = DoubleCheck.provider(com.elnetec.di.factory.LicenseCheckerFactory.create(offlineLicenseCheckerProvider));
    this.audiobookPlaylistProviderProvider = DoubleCheck.provider(com.elnetec.interactor.SessionProviderFactory.create(appConfigLoaderProvider, audiobookListQueryProvider, audiobookLicenseInfoGetterProvider, getUsedMediaContainerInteractorProvider, playProgressStoreProvider, chapterFinderProvider, licenseCheckerProvider));
    this.playbackQuery2Provider = DoubleCheck.provider(com.elnetec.di.factory.ProvidePlaybackQuery2Factory.create(audiobookPlaylistProviderProvider));
    this.playlistReducer2Provider = DoubleCheck.provider(com.elnetec.di.media.ProgressSourceFactory.getInstance());
    this.playlistReducerProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadQueueFactory.create(playbackModule, playlistReducer2Provider));
    this.playlistSyncControllerProvider = DoubleCheck.provider(com.elnetec.di.media.MediaFactory.create(notificationEventsProvider, sessionSettingsProvider, itemsUseCaseProvider, deleteMediaCommandProvider, playbackQuery2Provider, playProgressStoreProvider, navigatorProvider, playbackStateRelayProvider, playlistReducerProvider));
    this.playlistUpdaterProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvidePlaylistUpdaterFactory.create(playbackModule, playlistSyncControllerProvider));
    this.playProgressQuery2Provider = DoubleCheck.provider(com.elnetec.interactor.ContentRepositoryFactory.create(playProgressStoreProvider));
    this.playProgressQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.PlayProgressQueryFactory.create(playProgressQuery2Provider));
    this.mediaStatusProviderProvider = DoubleCheck.provider(com.elnetec.interactor.PlaybackStateFactory.create(itemsUseCaseProvider, getUsedMediaContainerInteractorProvider, mediaInteractorProvider, playProgressQueryProvider, chapterFinderProvider));
    this.mediaInfoBatchQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideMediaInfoBatchQueryFactory.create(mediaStatusProviderProvider));
    this.offlinePlayRequestProviderProvider = DoubleCheck.provider(com.elnetec.interactor.DownloadQueueFactory.create(downloadedMediaDaoProvider, downloadAllowanceProvider, drmLicenseCacheProvider, dashDaoProvider, downloadIndexReaderProvider, downloadSourceProviderProvider, dialogViewProvider));
    this.playbackQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackQueryFactory.create(offlinePlayRequestProviderProvider));
    this.exoPlayerAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 43));
    this.playerControllerProvider = DoubleCheck.provider(com.elnetec.di.factory.TrackingFactory.create(playbackModule, exoPlayerAdapterProvider));
    this.playbackSettingsStoreProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.autoplay.AudioSourceFactory.create(playerSettingsProvider));
    this.playerPresetProvider = DoubleCheck.provider(com.elnetec.di.factory.PlayerPresetFactory.create(playbackModule, playbackSettingsStoreProvider));
    this.systemEqualizerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.audioeffects.PlaybackContextFactory.create(contextProvider));
    this.audioEffectControlProvider = DoubleCheck.provider(com.elnetec.di.factory.AudioEffectControlFactory.create(playbackModule, systemEqualizerProvider));
    this.playbackControllerInputProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.audioeffects.ServiceFactory.getInstance());
    this.audioControlProvider = DoubleCheck.provider(com.elnetec.di.factory.AudioControlFactory.create(playbackModule, playbackControllerInputProvider));
    this.adaptiveRewindCalculatorProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.data.PlaybackDataFactory.create(playProgressStoreProvider, playerSettingsProvider));
    this.rewindCalculatorProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackAnalyticsFactory.create(playbackModule, adaptiveRewindCalculatorProvider));
    this.drmLicenseExpirationDateDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackSessionFactory.create());
    this.playerExceptionHandlerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.PlaybackStateFactory.create(playbackAlertsProvider, offlineLicenseStoreProvider, drmLicenseCacheProvider, drmLicenseExpirationDateDaoProvider));
    this.playbackErrorListenerProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackPlayerFactory.create(playbackModule, playerExceptionHandlerProvider));
    this.disabledFlagRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.ConfigFactory3.create());
    this.userDataSynchronizerImplProvider = DoubleCheck.provider(com.elnetec.di.sync.SyncFactory.create(notificationEventsProvider, userSessionProvider, contentRepositoryProvider, favouriteDaoProvider, playProgressStoreProvider, legacyPlayedTimeStoreProvider, playbackTimeDaoProvider));
    this.userDataSynchronizerProvider = DoubleCheck.provider(com.elnetec.di.factory.EventTrackerFactory.create(userDataSynchronizerImplProvider));
    this.savePlaybackTimeInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.SavePlaybackTimeInteractorFactory.create(playbackTimeDaoProvider, userDataSynchronizerProvider));
    this.contentUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedRequestFactory.create(savePlaybackTimeInteractorProvider));
    this.playbackTimeTrackerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.autoplay.PlaybackNotifierFactory.create(notificationEventsProvider, contentUseCaseProvider, playbackTimeDaoProvider));
    this.playbackEventReporterProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackModuleFactory.create(playbackModule, playbackTimeTrackerProvider));
    this.powerManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.PowerManagerFactory.create(contextProvider));
    this.wifiManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.WifiManagerFactory.create(contextProvider));
    this.wakeLockManagerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.autoplay.WakeLockFactory.create(powerManagerProvider, wifiManagerProvider));
    this.wakeLockControllerProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackControllerFactory.create(playbackModule, wakeLockManagerProvider));
    this.tokenRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.LibraryFactory3.create());
    this.playlistPlayerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.autoplay.PlaybackControllerFactory.create(notificationEventsProvider, playbackStateRelayProvider, playbackQueryProvider, playerControllerProvider, playerPresetProvider, playStateManagerProvider, audioEffectControlProvider, audioControlProvider, rewindCalculatorProvider, playbackErrorListenerProvider, downloadStateRelayProvider, disabledFlagRelayProvider, playbackEventReporterProvider, wakeLockControllerProvider, tokenRelayProvider));
    this.audioPlayerProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackServiceFactory.create(playbackModule, playlistPlayerProvider));
    this.stringProvider3 = stringProvider2;
    this.castPlayerProvider = DoubleCheck.provider(com.elnetec.domain.feature.cast.CastPresenterFactory.create(notificationEventsProvider, playbackStateRelayProvider, playerPresetProvider, castConnectionProvider, playStateManagerProvider, disabledFlagRelayProvider, tokenStoreProvider, stringProvider3, playbackEventReporterProvider, wakeLockControllerProvider, tokenRelayProvider));
    this.audioPlayerProvider2 = DoubleCheck.provider(com.elnetec.di.factory.PlaybackCastFactory.create(playbackModule, castPlayerProvider));
    this.inactivityTrackerProvider = DoubleCheck.provider(com.elnetec.app.wiring.storage.DeviceInfoFactory.create(notificationEventsProvider));
    this.activityTrackerProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedObserverFactory.create(inactivityTrackerProvider));
    this.playlistControllerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.PlaybackNotifierFactory.create(audioPlayerProvider, audioPlayerProvider2, playbackStateRelayProvider, playStateManagerProvider, castConnectionProvider, activityTrackerProvider));
    this.playbackControllerProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackRouterFactory.create(playbackModule, playlistControllerProvider));
    this.outdatedNotificationsProvider = DoubleCheck.provider(com.elnetec.notification.ChannelNotifierFactory.create(contextProvider, notificationManagerWrapperProvider, imageLoaderProvider));
    this.outdatedNotificationFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideOutdatedNotificationFactoryFactory.create(outdatedNotificationsProvider));
    this.mediaOutdateCheckerProvider = DoubleCheck.provider(com.elnetec.di.media.DownloadFactory.create(notificationEventsProvider, playlistUpdaterProvider, mediaInfoBatchQueryProvider, audiobookListQueryProvider, dialogViewProvider, playbackControllerProvider, playbackStateRelayProvider, mediaRemoverProvider, outdatedNotificationFactoryProvider, notificationManagerWrapperProvider));
    this.mediaOutdateHandlerProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideMediaOutdateHandlerFactory.create(playbackModule, mediaOutdateCheckerProvider));
    this.trackNoLongerExistsErrorMapperImplProvider = DoubleCheck.provider(com.elnetec.di.presentation.RepositoryFactory.create(mediaOutdateHandlerProvider));
    this.trackNoLongerExistsErrorMapperProvider = DoubleCheck.provider(com.elnetec.di.factory.ReportFactory.create(trackNoLongerExistsErrorMapperImplProvider));
    this.deleteGeorestrictedAudiobookInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.PlayerEngineFactory.create(sessionSettingsProvider, dialogViewProvider, deleteMediaCommandProvider, mediaStoreProvider));
    this.deleteRequestSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.UserFactory2.create(deleteGeorestrictedAudiobookInteractorProvider));
    this.audiobookGeorestrictedErrorMapperImplProvider = DoubleCheck.provider(com.elnetec.di.presentation.ScreenPresenterFactory.create(notificationEventsProvider, deleteRequestSourceProvider));
    this.audiobookGeorestrictedErrorMapperProvider = DoubleCheck.provider(com.elnetec.di.factory.RemoteConfigFactory.create(audiobookGeorestrictedErrorMapperImplProvider));
    this.audiobookExpirationServiceProvider = DoubleCheck.provider(com.elnetec.interactor.TokenFactory.create(contentRepositoryProvider, accessDeniedErrorMapperProvider, trackNoLongerExistsErrorMapperProvider, audiobookGeorestrictedErrorMapperProvider));
    this.mediaDownloadStatusProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.ChapterFactory2.create(audiobookExpirationServiceProvider));
    this.trackStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.AltSingletonFactory.getInstance());
    this.audioFileDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.DefaultSingletonFactory.getInstance());
    this.exoDownloadSourceResolverProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.DownloadSessionFactory.create(mediaDownloadStatusProviderProvider, drmLicenseLoaderProvider, trackStoreProvider, audioFileDaoProvider, dashDaoProvider));
    DelegateFactory.setDelegate(downloadSourceProviderProvider, DoubleCheck.provider(com.elnetec.di.factory.PlaybackDownloadFactory.create(playbackModule, exoDownloadSourceResolverProvider)));
    this.mediaUrlDataSpecResolverProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.DownloadHelperFactory.create(downloadSourceProviderProvider));
    this.mediaUrlResolverWrapperProvider = DoubleCheck.provider(com.elnetec.di.factory.MediaUrlResolverWrapperFactory.create(playbackModule, mediaUrlDataSpecResolverProvider));
    this.factoryProvider2 = DoubleCheck.provider(com.elnetec.di.factory.ResolvingDataSourceFactory.create(playbackModule, factoryProvider3, mediaUrlResolverWrapperProvider));
    this.factoryProvider = DoubleCheck.provider(com.elnetec.di.factory.ResolvingCacheDataSourceFactory.create(playbackModule, simpleCacheProvider, factoryProvider2));
    this.keyChainImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 44));
    this.keyChainProvider = DoubleCheck.provider(com.elnetec.di.factory.DiscoveryFactory.create(dataModule, keyChainImplProvider));
    this.aesCipherDataSourceFactoryProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.crypt.CryptoDataSourceFactory.create(keyChainProvider));
    this.encryptedDataSourceFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.CryptoFactory.create(playbackModule, aesCipherDataSourceFactoryProvider));
    this.factoryProvider4 = DoubleCheck.provider(com.elnetec.di.factory.CryptCacheDataSourceFactory.create(playbackModule, simpleCacheProvider, encryptedDataSourceFactoryProvider));
    // progressive downloads fetch through the resolver and write the cache through the encrypting sink (createFullCacheDataSourceFactory); factoryProvider4 only reads the cache
    this.cacheDownloaderFactoryProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.DownloadCacheFactory.create(factoryProvider, com.elnetec.di.factory.CacheDataSourceFactory.create(playbackModule, simpleCacheProvider, factoryProvider2, com.elnetec.di.factory.PriorityTaskManagerFactory.create(playbackModule), encryptedDataSourceFactoryProvider, com.elnetec.di.factory.DecryptionEngineFactory.create(playbackModule, com.elnetec.domain.feature.playback.exo.crypt.EncryptedCacheFactory.create(simpleCacheProvider, keyChainProvider)))));
  }

  private void initialize4(final Application application) {
    this.exoDownloaderFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackDownloaderFactory.create(playbackModule, cacheDownloaderFactoryProvider));
    this.downloadNotificationHelperProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadNotificationHelperFactory.create(contextProvider));
    this.downloadNotificationsProvider = DoubleCheck.provider(com.elnetec.notification.DownloadNotificationFactory2.create(contextProvider, downloadNotificationHelperProvider));
    this.downloadNotificationFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.DeviceFactory.create(downloadNotificationsProvider));
    this.downloadProgressListenerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.DownloadPlayerFactory.create(playerSettingsProvider, notificationEventsProvider, downloadNotificationFactoryProvider, notificationManagerWrapperProvider, downloadStateRelayProvider, downloadedMediaDaoProvider));
    this.downloadManagerListenerProvider = DoubleCheck.provider(com.elnetec.di.factory.ModuleDownloadListFactory.create(playbackModule, downloadProgressListenerProvider));
    this.exoDownloadManagerFactoryProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.DownloadServiceFactory.create(contextProvider, notificationEventsProvider, playerSettingsProvider, writableDownloadIndexProvider, exoDownloaderFactoryProvider, downloadManagerListenerProvider));
    this.downloadManagerProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadTaskFactory.create(playbackModule, exoDownloadManagerFactoryProvider));
    this.downloadManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadManagerFactory.create(playbackModule, downloadManagerProviderProvider));
    this.mediaDownloadInfoProviderProvider = DoubleCheck.provider(com.elnetec.interactor.DownloadManagerFactory.create(notificationEventsProvider, getUsedMediaContainerInteractorProvider, downloadIndexReaderProvider, downloadedMediaDaoProvider, downloadManagerProvider, cacheStorageProvider, downloadStateRelayProvider));
    DelegateFactory.setDelegate(itemsUseCaseProvider, DoubleCheck.provider(com.elnetec.di.factory.PlayerControllerFactory.create(mediaDownloadInfoProviderProvider)));
    this.defaultDownloadRequestFactoryProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.exo.download.NoArgDownloadFactory.create());
    this.downloadRequestFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadTaskFactory2.create(playbackModule, defaultDownloadRequestFactoryProvider));
    this.offlineDownloadStarterProvider = DoubleCheck.provider(com.elnetec.interactor.DownloadComponentFactory.create(appTrackerProvider, sessionSettingsProvider, appConfigStoreProvider, downloadedMediaDaoProvider, dialogViewProvider, downloadRequestFactoryProvider, exoDownloadControllerProvider));
    this.listCompletableCommandProvider = DoubleCheck.provider(com.elnetec.di.factory.SettingsFactory.create(offlineDownloadStarterProvider));
    this.downloadQueueUseCaseImplProvider = DoubleCheck.provider(com.elnetec.interactor.DownloadQueueUseCaseImplFactory.create(itemsUseCaseProvider, listCompletableCommandProvider, dialogViewProvider, sessionSettingsProvider, appTrackerProvider));
    this.downloadQueueUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadQueueUseCaseFactory.create(downloadQueueUseCaseImplProvider));
    this.queueAllOfflineDownloadsInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.SearchIndexFactory.create(sessionSettingsProvider, downloadQueueUseCaseProvider));
    this.audioFilesStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.AudioFilesStoreFactory.getInstance());
    this.urlRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.ConfigStoreFactory.create());
    this.simpleExoPlayerProvider = DoubleCheck.provider(com.elnetec.di.factory.ExoPlayerFactory.create(playbackModule, contextProvider));
    this.exoMediaSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 45));
    this.mediaSourceFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackSpeedFactory.create(playbackModule, exoMediaSourceFactoryProvider));
    this.extractorsFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.ExtractorsFactoryProvider.create(playbackModule));
    this.legacyEncryptedDataSourceFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.CryptDataSourceFactory.create(playbackModule, keyChainProvider));
    this.defaultDrmSessionManagerProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 46));
    this.drmSessionManagerProvider2Provider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackDrmSessionManagerProviderFactory.create(playbackModule, defaultDrmSessionManagerProviderProvider));
    this.defaultMediaDrmCallbackProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 47));
    this.mediaDrmCallbackProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackSeekFactory.create(playbackModule, defaultMediaDrmCallbackProviderProvider));
    this.licenseRequestErrorMapperImplProvider = DoubleCheck.provider(com.elnetec.di.presentation.ReportFactory.create(dialogViewProvider));
    this.licenseRequestErrorMapperProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideLicenseRequestErrorMapperFactory.create(licenseRequestErrorMapperImplProvider));
    this.licenseRequesterProvider = DoubleCheck.provider(com.elnetec.interactor.ProfileFactory.create(contentRepositoryProvider, drmLicenseExpirationDateDaoProvider, licenseRequestErrorMapperProvider));
    this.licenseUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedWrapperFactory.create(licenseRequesterProvider));
    this.defaultPlayerExceptionMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 48));
    this.playerExceptionMapperProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackStateMachineFactory.create(playbackModule, defaultPlayerExceptionMapperProvider));
    this.loggingDrmSessionEventDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 49));
    this.eventDispatcherProvider = DoubleCheck.provider(com.elnetec.di.factory.EventDispatcherFactory.create(playbackModule, loggingDrmSessionEventDispatcherProvider));
    this.clubExposureFlagImplProvider = DoubleCheck.provider(com.elnetec.clubexposure.AppControllerFactory.create(appFlavorProvider, userSessionProvider));
    this.clubExposureFlagProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideClubExposureFlagFactory.create(clubExposureFlagImplProvider));
    this.clubExposureVariantProviderProvider2 = DoubleCheck.provider(com.elnetec.interactor.CoverImageLoaderFactory.create(appTrackerProvider, clubExposureFlagProvider, contentRepositoryProvider));
    this.clubExposureVariantProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.LoginStateFactory.create(clubExposureVariantProviderProvider2));
    this.deeplinkExtractorImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 50));
    this.deeplinkExtractorProvider = DoubleCheck.provider(com.elnetec.di.factory.UserFactory.create(deeplinkExtractorImplProvider));
    this.integerRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.ConnectionFactory.create());
    this.telephonyNetworkCheckerProvider = DoubleCheck.provider(com.elnetec.h.g.network.TelephonyManagerFactory.create(telephonyManagerProvider));
    this.networkOperatorCheckerProvider = DoubleCheck.provider(com.elnetec.di.factory.NetworkOperatorCheckerFactory.create(telephonyNetworkCheckerProvider));
    this.categoryPresenterProvider = new SwitchingProvider<>(this, 51);
    this.provideProductsPageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 52));
    this.productsPageLoader2Provider = DoubleCheck.provider(new SwitchingProvider<>(this, 53));
    this.productsPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 54));
    this.productsPageSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.ProductsPageSourceFactory.create(productsPageRepositoryProvider));
    this.paramsListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 55));
    this.categoryLookupProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 56));
    this.categoriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 57));
    this.categoriesSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.CategoriesSourceFactory.create(categoriesRepositoryProvider));
    this.enabledFlagRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.CacheFactory.create());
    this.refreshRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.PreferencesFactory2.create());
    this.counterRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.CounterRelayFactory.getInstance());
    this.containerPresenterProvider = new SwitchingProvider<>(this, 58);
    this.prettyTimeProvider = DoubleCheck.provider(com.elnetec.di.factory.ResourcesWrapperFactory.create(resourcesProvider));
    this.inboxPresenterProvider = new SwitchingProvider<>(this, 59);
    this.deeplinkRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 60));
    this.deeplinkNavigatorProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedSourceFactory.create(deeplinkRouterProvider));
    this.deeplinkNavigatorImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 61));
    this.deeplinkNavigatorHandlerProvider = DoubleCheck.provider(com.elnetec.di.factory.DeeplinkNavigatorHandlerFactory.create(deeplinkNavigatorImplProvider));
    this.promptConditionCheckerProvider = DoubleCheck.provider(com.elnetec.h.g.prompt.PlaybackSessionFactory.create(playerSettingsProvider, favouriteDaoProvider, playbackTimeDaoProvider));
    this.promptConditionProvider = DoubleCheck.provider(com.elnetec.di.factory.AnalyticsTrackerFactory.create(promptConditionCheckerProvider));
    this.ratingDialogInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.SecureStoreFactory.create(playerSettingsProvider, promptConditionProvider, downloadAllowanceProvider, dialogViewProvider));
    this.audiobookEventCommandProvider = DoubleCheck.provider(com.elnetec.di.factory.AudiobookEventCommandFactory.create(ratingDialogInteractorProvider));
    this.productSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 62));
    this.productSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideProductSourceFactory.create(productSourceImplProvider));
    this.packStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.PackStoreFactory.create());
    this.productFetchInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.ProductFetchInteractorFactory.create(productSourceProvider, textFlowSourceProvider, audiobookStoreProvider, packStoreProvider));
    this.getProductInteractorProvider = DoubleCheck.provider(com.elnetec.di.factory.AccountFactory.create(productFetchInteractorProvider));
    this.favouriteProductsRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.ApiClientFactory.create());
    this.favouriteTogglerProvider = DoubleCheck.provider(com.elnetec.interactor.LibraryViewModelFactory.create(notificationEventsProvider, sessionSettingsProvider, audiobookEventCommandProvider, appTrackerProvider, appFlavorProvider, userSessionProvider, navigatorProvider, dialogViewProvider, favouriteDaoProvider, getProductInteractorProvider, favouriteProductsRelayProvider, deeplinkFactoryProvider, userDataSynchronizerProvider));
    this.toggleFavouriteUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.FavouriteToggleUseCaseFactory.create(favouriteTogglerProvider));
    this.activationMethodsSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 63));
    this.activationMethodsSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedAudioFactory.create(activationMethodsSourceImplProvider));
    this.activationMethodsProviderProvider = DoubleCheck.provider(com.elnetec.interactor.ActivationMethodsProviderFactory.create(activationMethodsSourceProvider, networkOperatorCheckerProvider));
    this.activationMethodsQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.ActivationMethodsQueryFactory.create(activationMethodsProviderProvider));
    this.activationMethodHandlerProvider = DoubleCheck.provider(com.elnetec.interactor.AudiobookPresenterFactory.create(activationMethodsQueryProvider, deeplinkNavigatorProvider, dialogViewProvider));
    this.activationMethodCompletableUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedSyncFactory.create(activationMethodHandlerProvider));
    this.audiobookLicenseHandlerProvider = DoubleCheck.provider(com.elnetec.interactor.NarratorLoaderFactory.create(audiobookLicenseInfoGetterProvider, dialogViewProvider, deeplinkNavigatorProvider));
    this.batchActionUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.SessionFactory.create(audiobookLicenseHandlerProvider));
    this.playbackSyncServiceProvider = DoubleCheck.provider(com.elnetec.interactor.OfflineStateFactory.create(sessionSettingsProvider, navigatorProvider, playbackStateRelayProvider, mediaControlsProvider));
    this.mediaDownloadCommandHandlerProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideMediaDownloadCommandHandlerFactory.create(playbackSyncServiceProvider));
    this.setPlaylistAudiobookIdHandlerProvider = DoubleCheck.provider(com.elnetec.interactor.SetPlaylistAudiobookIdHandlerFactory.create(audiobookListQueryProvider, mediaDownloadCommandHandlerProvider));
    this.playerActionUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.PlayerActionUseCaseFactory.create(setPlaylistAudiobookIdHandlerProvider));
    this.supportDebugInfoUseCaseImplProvider = DoubleCheck.provider(com.elnetec.interactor.SupportDebugInfoUseCaseImplFactory.create(debugInfoBuilderProvider));
    this.supportDebugInfoUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.ChapterFactory.create(supportDebugInfoUseCaseImplProvider));
    this.attachmentDetailsPresenterProvider = new SwitchingProvider<>(this, 64);
    this.attachmentDaoProvider = DoubleCheck.provider(com.elnetec.di.factory.LicenseFactory.create());
    this.playedPlaylistAttachmentsSourceProvider = DoubleCheck.provider(com.elnetec.interactor.BookLicenseFactory.create(playbackStateRelayProvider, audiobookListQueryProvider));
    this.attachmentsQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.AttachmentsQueryFactory.create(playedPlaylistAttachmentsSourceProvider));
    this.attachmentNotificationsProvider = DoubleCheck.provider(com.elnetec.notification.NotificationBuilderFactory.create(contextProvider, deeplinkFactoryProvider, notificationManagerWrapperProvider, imageLoaderProvider));
    this.attachmentNotificationFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.AttachmentNotificationFactoryFactory.create(attachmentNotificationsProvider));
    this.mediaPlayerProvider = DoubleCheck.provider(com.elnetec.di.factory.MediaPlayerFactory.create(playbackModule, contextProvider));
    this.attachmentPlaybackPresenterProvider = DoubleCheck.provider(com.elnetec.di.player.PlayerFactory.create(notificationEventsProvider, playbackStateRelayProvider, attachmentsQueryProvider, attachmentNotificationFactoryProvider, notificationManagerWrapperProvider, foregroundStateProvider, mediaPlayerProvider, playerSettingsProvider));
    this.attachmentPlaybackProvider = DoubleCheck.provider(com.elnetec.di.factory.AttachmentPlaybackFactory.create(attachmentPlaybackPresenterProvider));
  }

  private void initialize5(final Application application) {
    this.packPresenterProvider = new SwitchingProvider<>(this, 65);
    this.providePackFetcherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 66));
    this.getPackInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 67));
    this.packSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 68));
    this.packSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedDispatcherFactory.create(packSourceImplProvider));
    this.upgradeVersionCheckProvider = DoubleCheck.provider(com.elnetec.di.factory.BookmarkRepositoryFactory.create(playerSettingsProvider));
    this.fileLogTreeProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 69));
    this.logFilesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 70));
    this.playerWidgetRefresherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 71));
    this.widgetRefresherProvider = DoubleCheck.provider(com.elnetec.di.factory.WidgetFactory.create(playbackModule, playerWidgetRefresherProvider));
    this.widgetUpdateTriggerProvider = DoubleCheck.provider(com.elnetec.di.factory2.WidgetPlaybackFactory.newInstance(playStateManagerProvider, playbackStateRelayProvider, widgetRefresherProvider));
    this.widgetTriggerFeatureProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedFormatterFactory.create(widgetUpdateTriggerProvider));
    this.syncTriggerProvider = DoubleCheck.provider(com.elnetec.di.factory2.PlaybackPositionFactory.newInstance(notificationEventsProvider, downloadAllowanceProvider, playStateManagerProvider, userDataSynchronizerProvider));
    this.syncTriggerFeatureProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedMappingFactory.create(syncTriggerProvider));
    this.playbackSyncManagerImplProvider = DoubleCheck.provider(com.elnetec.di.factory2.PlayerPresenterFactory.create(notificationEventsProvider, sessionSettingsProvider, playerSettingsProvider, mediaControlsProvider, playbackStateRelayProvider, playbackQuery2Provider, provideNavigatorProvider, mediaOutdateHandlerProvider, dialogViewProvider));
    this.playbackSyncManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.SessionStoreFactory.create(playbackSyncManagerImplProvider));
    this.playProgressSyncImplProvider = DoubleCheck.provider(com.elnetec.di.factory2.SessionFactory.create(notificationEventsProvider, playbackStateRelayProvider, playProgressStoreProvider));
    this.playProgressSyncProvider = DoubleCheck.provider(com.elnetec.di.factory.NotificationHubFactory.create(playProgressSyncImplProvider));
    this.mediaMountObserverProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.mediamount.PlaybackStateFactory.create());
    this.resumeAllDownloadsCompletableProvider = DoubleCheck.provider(com.elnetec.interactor.ResumeAllDownloadsCompletableFactory.create(exoDownloadControllerProvider));
    this.licenseRefreshInteractorProvider = DoubleCheck.provider(com.elnetec.di.factory.LicenseRefreshInteractorFactory.create(resumeAllDownloadsCompletableProvider));
    this.downloadQueueTriggerImplProvider = DoubleCheck.provider(com.elnetec.interactor.ListenerTrackerFactory.create(playerSettingsProvider, licenseRefreshInteractorProvider, dialogViewProvider));
    this.downloadQueueTriggerCommandProvider = DoubleCheck.provider(com.elnetec.di.factory.SleepTimerFactory.create(downloadQueueTriggerImplProvider));
    this.playerEjectorProvider = DoubleCheck.provider(com.elnetec.interactor.PlaybackDownloaderFactory.create(exoDownloadControllerProvider, dialogViewProvider, playerSettingsProvider, mediaControlsProvider));
    this.playerStopQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackQueueFactory2.create(playerEjectorProvider));
    this.storageChangeMonitorProvider = DoubleCheck.provider(com.elnetec.di.factory2.StorageAccessFactory.newInstance(notificationEventsProvider, contextProvider, playerSettingsProvider, mediaMountObserverProvider, storageManagerProvider, downloadQueueTriggerCommandProvider, playerStopQueryProvider));
    this.playlistTaskProvider = DoubleCheck.provider(com.elnetec.di.factory.ReviewFactory.create(storageChangeMonitorProvider));
    this.badgeUpdaterProvider = DoubleCheck.provider(com.elnetec.di.factory2.ContextProviderFactory.newInstance(contextProvider, notificationEventsProvider, sessionSettingsProvider));
    this.badgeTaskProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideBadgeTaskFactory.create(badgeUpdaterProvider));
    this.userTrackingSetupProvider = DoubleCheck.provider(com.elnetec.di.factory2.PushNotificationFactory.newInstance(appTrackerProvider, firebaseHelperProvider, userSessionProvider));
    this.trackingTaskProvider = DoubleCheck.provider(com.elnetec.di.factory.TrackingTaskFactory.create(userTrackingSetupProvider));
    this.firebaseStorageProvider = DoubleCheck.provider(com.elnetec.di.factory.StorageFactory.create());
    this.storageReferenceProvider = DoubleCheck.provider(com.elnetec.di.factory.StorageReferenceFactory.create(firebaseStorageProvider));
    this.userLogUploaderProvider = DoubleCheck.provider(com.elnetec.di.factory2.StorageReferenceFactory.newInstance(firebaseHelperProvider, appFlavorProvider, logFilesManagerProvider, storageReferenceProvider));
    this.startupTaskProvider = DoubleCheck.provider(com.elnetec.di.factory.StartupTaskFactory.create(userLogUploaderProvider));
    this.firebaseTokenSyncProvider = DoubleCheck.provider(com.elnetec.domain.feature.push.PushComponentFactory.create(notificationEventsProvider, playerSettingsProvider, userSessionProvider, contentRepositoryProvider));
    this.tokenSyncContractProvider = DoubleCheck.provider(com.elnetec.di.factory.PushRegistrationFactory.create(firebaseTokenSyncProvider));
    this.autoPauseControllerProvider = DoubleCheck.provider(com.elnetec.di.factory2.PlaybackSessionFactory.newInstance(notificationEventsProvider, activityTrackerProvider, playStateManagerProvider, mediaControlsProvider, playbackAlertsProvider, appTrackerProvider));
    this.autoPauseFeatureProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedHolderFactory.create(autoPauseControllerProvider));
    this.playbackConflictInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.PlaybackConflictInteractorFactory.create(contentRepositoryProvider, mediaControlsProvider, playbackAlertsProvider, playerSettingsProvider, appTrackerProvider, userSessionProvider));
    this.licenseActionInteractorProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideLicenseActionInteractorFactory.create(playbackConflictInteractorProvider));
    this.delayedActionProvider = DoubleCheck.provider(com.elnetec.app.async.SessionFactory.create(notificationEventsProvider));
    this.taskSchedulerProvider = DoubleCheck.provider(com.elnetec.di.factory.NotificationFactory.create(delayedActionProvider));
    this.otherDevicePlayingCheckerProvider = DoubleCheck.provider(com.elnetec.di.factory2.MediaSourceFactory.newInstance(notificationEventsProvider, contentRepositoryProvider, appConfigLoaderProvider, licenseActionInteractorProvider, taskSchedulerProvider, playStateManagerProvider, playbackStateRelayProvider));
    this.otherDevicePlayingCheckFeatureProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedReceiverFactory.create(otherDevicePlayingCheckerProvider));
    this.downloadManagerImplProvider = DoubleCheck.provider(com.elnetec.di.factory2.TaskFactory.create(notificationEventsProvider, downloadAllowanceProvider, licenseRefreshInteractorProvider));
    this.downloadManager2Provider = DoubleCheck.provider(com.elnetec.di.factory.CartFactory.create(downloadManagerImplProvider));
    this.wifiPauseControllerProvider = DoubleCheck.provider(com.elnetec.di.factory2.PlaybackStateFactory.newInstance(notificationEventsProvider, downloadAllowanceProvider, mediaControlsProvider));
    this.audiobookSyncProvider = DoubleCheck.provider(com.elnetec.di.factory.UserProfileFactory.create(wifiPauseControllerProvider));
    this.accessDeniedHandlerProvider = DoubleCheck.provider(com.elnetec.di.factory2.PrefsHelperFactory.newInstance(notificationEventsProvider, playbackStateRelayProvider, startPlaybackUseCaseProvider));
    this.accessCheckTaskProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedTokenFactory.create(accessDeniedHandlerProvider));
    this.playbackVolumeManagerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.controller.PlaybackControllerFactory.create(mediaControlsProvider));
    this.volumeControlProvider = DoubleCheck.provider(com.elnetec.di.factory.VolumeControlFactory.create(playbackModule, playbackVolumeManagerProvider));
    this.volumeFaderProvider = DoubleCheck.provider(com.elnetec.di.factory2.PlaybackSettingsFactory.newInstance(notificationEventsProvider, playbackStateRelayProvider, volumeControlProvider));
    this.fadeOutTaskProvider = DoubleCheck.provider(com.elnetec.di.factory.FadeOutTaskFactory.create(volumeFaderProvider));
    this.playingShortcutUpdaterProvider = DoubleCheck.provider(com.elnetec.h.g.shortcut.NotificationFactory.create(contextProvider, notificationEventsProvider, sessionSettingsProvider, deeplinkFactoryProvider));
    this.updateShortcutsFeatureProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideUpdateShortcutsFeatureFactory.create(playingShortcutUpdaterProvider));
    this.snoozePresenterProvider = DoubleCheck.provider(com.elnetec.snooze.MarkerPresenterFactory.create(notificationEventsProvider, playbackStateRelayProvider, mediaControlsProvider, playStateManagerProvider, appTrackerProvider));
    this.snoozeRepositoryProvider = DoubleCheck.provider(com.elnetec.di.factory.ChapterNavigatorFactory.create(playbackModule, snoozePresenterProvider));
    this.autoSnoozeCheckerImplProvider = DoubleCheck.provider(com.elnetec.snooze.ConfigFactory.create(playerSettingsProvider));
    this.autoSnoozeCheckerProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideAutoSnoozeCheckerFactory.create(playbackModule, autoSnoozeCheckerImplProvider));
    this.autoSnoozeControllerProvider = DoubleCheck.provider(com.elnetec.snooze.PlayerControllerFactory.create(snoozeRepositoryProvider, playerSettingsProvider, autoSnoozeCheckerProvider, playStateManagerProvider));
    this.autoSnoozeFeatureProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideAutoSnoozeFeatureFactory.create(playbackModule, autoSnoozeControllerProvider));
    this.sensorManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.SensorManagerFactory.create(contextProvider));
    this.shakeSensorProvider = DoubleCheck.provider(com.elnetec.app.async.SensorControllerFactory.create(sensorManagerProvider));
    this.activeStatusProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadEngineFactory.create(playbackModule, shakeSensorProvider));
    this.defaultSnoozeVolumeCalculatorProvider = DoubleCheck.provider(com.elnetec.snooze.SleepTimerSingleton.getInstance());
    this.snoozeVolumeCalculatorProvider = DoubleCheck.provider(com.elnetec.di.factory.TrackStoreFactory.create(playbackModule, defaultSnoozeVolumeCalculatorProvider));
    this.snoozeControllerProvider = DoubleCheck.provider(com.elnetec.snooze.SleepTimerFactory.create(playerSettingsProvider, activeStatusProvider, snoozeRepositoryProvider, snoozeVolumeCalculatorProvider, mediaControlsProvider, volumeControlProvider));
    this.snoozeContractProvider = DoubleCheck.provider(com.elnetec.di.factory.TrackRepositoryFactory.create(playbackModule, snoozeControllerProvider));
    this.recommendedAfterQueryProvider = DoubleCheck.provider(com.elnetec.interactor.AccountStoreFactory.create(contentRepositoryProvider));
    this.recommendedAfterListQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.RecommendedAfterListQueryFactory.create(recommendedAfterQueryProvider));
    this.defaultPhaseResolverProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.PlaybackDataFactory.getInstance());
    this.phaseResolverProvider = DoubleCheck.provider(com.elnetec.di.factory.PhaseResolverFactory.create(playbackModule, defaultPhaseResolverProvider));
    this.autoPlayRecommendationsProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.autoplay.PlaybackSessionFactory.create(notificationEventsProvider, navigatorProvider, dialogViewProvider, recommendedAfterListQueryProvider, mediaDownloadCommandHandlerProvider, sessionSettingsProvider, playerSettingsProvider, appTrackerProvider, activityTrackerProvider, playbackStateRelayProvider, phaseResolverProvider));
    this.playbackControlsProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaybackQueueFactory.create(autoPlayRecommendationsProvider));
    this.appLifecycleCoordinatorProvider = DoubleCheck.provider(com.elnetec.app.lifecycle.AppComponentFactory.newInstance(notificationEventsProvider, foregroundStateProvider, appTrackerProvider, activityTrackerProvider, sessionSettingsProvider, widgetTriggerFeatureProvider, syncTriggerFeatureProvider, playbackSyncManagerProvider, playProgressSyncProvider, playlistTaskProvider, badgeTaskProvider, trackingTaskProvider, startupTaskProvider, tokenSyncContractProvider, autoPauseFeatureProvider, otherDevicePlayingCheckFeatureProvider, downloadManager2Provider, audiobookSyncProvider, accessCheckTaskProvider, fadeOutTaskProvider, updateShortcutsFeatureProvider, autoSnoozeFeatureProvider, snoozeContractProvider, playbackControlsProvider, audiobookEventCommandProvider, firebaseHelperProvider, licenseRefreshInteractorProvider, networkDiagnosticActionProvider, notificationManagerWrapperProvider));
    this.appLifecycleObserverProvider = DoubleCheck.provider(com.elnetec.di.factory.AppLifecycleObserverFactory.create(appLifecycleCoordinatorProvider));
    this.appsFlyerLibProvider = DoubleCheck.provider(com.elnetec.di.factory.AppsFlyerLibFactory.create());
    this.unitRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.PlayerCacheFactory.create());
    this.appsFlyerAttributionTrackerProvider = DoubleCheck.provider(com.elnetec.analytics.AnalyticsTrackerFactory.create(appsFlyerLibProvider, userSessionProvider, contextProvider, appTrackerProvider, jsonCacheProvider, unitRelayProvider));
    this.attributionTrackerProvider = DoubleCheck.provider(com.elnetec.di.factory.MetricsFactory.create(appsFlyerAttributionTrackerProvider));
    this.stopPlaybackReceiverProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.PlaybackServiceProviderFactory.create(playbackControllerProvider));
    this.homePresenterProvider = new SwitchingProvider<>(this, 72);
    this.homeListQueryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 73));
    this.homeQueryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 74));
    this.homeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 75));
    this.homeSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.SessionTokenFactory.create(homeRepositoryImplProvider));
    this.screenCatalogUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 76));
    this.screenHomeInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 77));
    this.screenSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 78));
    this.screenSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.FeatureAdapterFactory.create(screenSourceImplProvider));
    this.screenSyncStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.SyncSchedulerFactory.create());
    this.provideMainScreenItemsQueryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 79));
    this.homeSectionsProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 80));
    this.preAuthPresenterProvider = new SwitchingProvider<>(this, 81);
    this.productReviewsPresenterProvider = new SwitchingProvider<>(this, 82);
    this.actionInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 83));
    this.reviewClickedHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 84));
    this.flagSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 85));
  }

  private void initialize6(final Application application) {
    this.productAvailabilityInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 86));
    this.productReviewQueryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 87));
    this.productReviewFetcherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 88));
    this.provideProductReviewsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 89));
    this.productReviewsPageHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 90));
    this.forgotPassPresenterProvider = new SwitchingProvider<>(this, 91);
    this.passwordResetRequesterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 92));
    this.apiPasswordResetRequesterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 93));
    this.clubBannerPresenterProvider = new SwitchingProvider<>(this, 94);
    this.shelfListPresenterProvider = new SwitchingProvider<>(this, 95);
    this.audiobookDetailsPresenterProvider = new SwitchingProvider<>(this, 96);
    this.favouritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 97));
    this.favouritesSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.AccountSessionFactory.create(favouritesRepositoryProvider));
    this.favouritesFetcherProvider = DoubleCheck.provider(com.elnetec.interactor.SessionConfigFactory.create(notificationEventsProvider, favouritesSourceProvider, sessionSettingsProvider, userDataSynchronizerProvider));
    this.favouritesQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.PlayerStateFactory.create(favouritesFetcherProvider));
    this.screenSectionHeaderPresenterProvider = new SwitchingProvider<>(this, 98);
    this.webBrowserPresenterProvider = new SwitchingProvider<>(this, 99);
    this.agreementsPresenterProvider = new SwitchingProvider<>(this, 100);
    this.provideParamsLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 101));
    this.changeMarketingConsentInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 102));
    this.fallback404UrlProviderProvider = DoubleCheck.provider(com.elnetec.app.wiring.storage.cache.ReporterFactory.create(appFlavorProvider, userSessionProvider));
    this.fallbackUrlProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.AnalyticsTrackerFactory3.create(fallback404UrlProviderProvider));
    this.userRegulationsLinksProviderProvider = DoubleCheck.provider(com.elnetec.app.wiring.storage.cache.ListenerSetFactory.create(userSessionProvider, fallbackUrlProviderProvider));
    this.regulationsLinksProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.CheckedMemberFactory.create(userRegulationsLinksProviderProvider));
    this.localizedAgreementTextProvider = DoubleCheck.provider(com.elnetec.app.wiring.storage.cache.SessionFactory.create(contextProvider, regulationsLinksProviderProvider));
    this.agreementTextSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.ScheduleFactory.create(localizedAgreementTextProvider));
    this.recommendAfterPresenterProvider = new SwitchingProvider<>(this, 103);
    this.detailsDownloadActionPresenterProvider = new SwitchingProvider<>(this, 104);
    this.audiobookMediaInfoInteractorProvider = DoubleCheck.provider(com.elnetec.interactor.AudiobookMediaInfoInteractorFactory.create(getUsedMediaContainerInteractorProvider, itemsUseCaseProvider));
    this.licenseRequestInteractorProvider = DoubleCheck.provider(com.elnetec.di.factory.CatalogFactory.create(audiobookMediaInfoInteractorProvider));
    this.audiobookMediaInfoCacheProvider = DoubleCheck.provider(com.elnetec.download.session.SyncJobFactory.create(notificationEventsProvider, licenseRequestInteractorProvider, urlRelayProvider));
    this.audiobookMediaInfoProviderProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvideAudiobookMediaInfoProviderFactory.create(audiobookMediaInfoCacheProvider));
    this.ratingsFetcherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 105));
    this.ratingsFetcherImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 106));
    this.ratingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 107));
    this.ratingsSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.RatingsSourceFactory.create(ratingsRepositoryProvider));
    this.downloadProgressPresenterProvider = new SwitchingProvider<>(this, 108);
    this.productReviewPresenterProvider = new SwitchingProvider<>(this, 109);
    this.rateProductActionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 110));
    this.rateProductHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 111));
    this.shareMessageBuilderImplProvider = DoubleCheck.provider(com.elnetec.h.g.instagram.AppInfoFactory.create(contextProvider, urlBuilderProvider, userSessionProvider));
    this.shareMessageBuilderProvider = DoubleCheck.provider(com.elnetec.di.factory.ShareMessageBuilderFactory.create(shareMessageBuilderImplProvider));
    this.searchQueryRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.OfflineStoreFactory.create());
    this.playProgressPresenterProvider = new SwitchingProvider<>(this, 112);
    this.detailsPresenterProvider = new SwitchingProvider<>(this, 113);
    this.paragraphShortenerProvider = DoubleCheck.provider(com.elnetec.app.provider.SingletonProvider.getInstance());
    this.shortenerProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedCallbackFactory.create(paragraphShortenerProvider));
    this.packageManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.PackageManagerFactory.create(contextProvider));
    this.instaStorySharerImplProvider = DoubleCheck.provider(com.elnetec.h.g.instagram.PackageInfoFactory.create(contextProvider, packageManagerProvider, mainNavigatorProvider));
    this.instaStorySharerProvider = DoubleCheck.provider(com.elnetec.di.factory.PlaylistFactory.create(instaStorySharerImplProvider));
    this.productDetailPresenterProvider = new SwitchingProvider<>(this, 114);
    this.favouritesPresenterProvider = new SwitchingProvider<>(this, 115);
    this.yoursPresenterProvider = new SwitchingProvider<>(this, 116);
    this.recentlyPlayedQueryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 117));
    this.recentlyPlayedProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 118));
    this.recentlyPlayedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 119));
    this.recentlyPlayedSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.RecentlyPlayedSourceFactory.create(recentlyPlayedRepositoryImplProvider));
    this.offerSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 120));
    this.storageChangeHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 121));
    this.authFieldValidatorProvider = new SwitchingProvider<>(this, 122);
    this.inputValidatorImplProvider = DoubleCheck.provider(com.elnetec.app.wiring.storage.prefs.PrefsFactory.create(contextProvider));
    this.inputValidatorProvider = DoubleCheck.provider(com.elnetec.di.factory.InputValidatorFactory.create(inputValidatorImplProvider));
    this.playerPresenterProvider = new SwitchingProvider<>(this, 123);
    this.screenCatalogPresenterProvider = new SwitchingProvider<>(this, 124);
    this.screenListLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 125));
    this.getScreenInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 126));
    this.screenRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 127));
    this.screenRepositoryProvider = DoubleCheck.provider(com.elnetec.di.factory.ScreenRepositoryFactory.create(screenRepositoryImplProvider));
    this.screenStoreProvider = DoubleCheck.provider(com.elnetec.di.factory.ScreenStoreFactory.create());
    this.productCardPresenterProvider = new SwitchingProvider<>(this, 128);
    this.playProgressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 129));
    this.playProgressSaverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 130));
    this.podcastPromptRuleImplProvider = DoubleCheck.provider(com.elnetec.h.g.podcast.PreferencesFactory.create(sessionSettingsProvider));
    this.podcastPromptRuleProvider = DoubleCheck.provider(com.elnetec.di.factory.PodcastPromptRuleFactory.create(podcastPromptRuleImplProvider));
    this.resetRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.RepositoryFactory.create());
    this.contentLangRelayProvider = DoubleCheck.provider(com.elnetec.di.factory.DownloadQueueFactory2.create());
    this.playerPresenterProvider2 = new SwitchingProvider<>(this, 131);
    this.cachePrefsAccessProvider = DoubleCheck.provider(com.elnetec.di.factory.CachePrefsAccessFactory.create(sessionSettingsProvider));
    this.voiceSearchIntentParserProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.repository.PlaybackEventFactory.create());
    this.searchRepositoryProvider = DoubleCheck.provider(com.elnetec.di.factory.SearchRepositoryFactory.create(entityMapperProvider));
    this.searchProductsHandlerProvider = DoubleCheck.provider(com.elnetec.interactor.SearchProductsHandlerFactory.create(contentRepositoryProvider, searchRepositoryProvider, productDaoProvider, userSessionProvider, appTrackerProvider));
    this.catalogUseCaseProvider = DoubleCheck.provider(com.elnetec.di.factory.ValidatedStorageFactory.create(searchProductsHandlerProvider));
    this.voiceSearchPlayerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.repository.PlaybackRepositoryFactory.create(notificationEventsProvider, productDaoProvider, catalogUseCaseProvider, mediaDownloadCommandHandlerProvider));
    this.mainPresenterProvider = new SwitchingProvider<>(this, 132);
    this.playbackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 133));
    this.showAnonymousUserDialogInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 134));
    this.settingsPresenterProvider = new SwitchingProvider<>(this, 135);
    this.provideShelfActionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 136));
    this.drmStateChangerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 137));
    this.providePlaybackLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 138));
    this.downloadedMediaCleanerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 139));
    this.providePlaybackTimeSaverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 140));
    this.refreshDownloadedLicensesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 141));
    this.provideAppVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 142));
    this.preferredLangsHeaderPresenterProvider = new SwitchingProvider<>(this, 143);
    this.playbackInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 144));
    this.changePreferredLangsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 145));
    this.productListPresenterProvider = new SwitchingProvider<>(this, 146);
    this.playbackCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 147));
    this.changeEmailActionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 148));
  }

  private void initialize7(final Application application) {
    this.yoursHeaderItemPresenterProvider = new SwitchingProvider<>(this, 149);
    this.downloadInfosQueryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 150));
    this.downloadMediaInfoProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 151));
    this.productsPageInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 152));
    this.productsPageUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 153));
    this.downloadedProductsProviderProvider = DoubleCheck.provider(com.elnetec.interactor.AccountFactory.create(downloadedMediaDaoProvider, getProductInteractorProvider));
    this.productListCallbackProvider = DoubleCheck.provider(com.elnetec.di.factory.SubscriptionFactory2.create(downloadedProductsProviderProvider));
    this.catalogSelectionPresenterProvider = new SwitchingProvider<>(this, 154);
    this.storageChoicePresenterProvider = new SwitchingProvider<>(this, 155);
    this.shelfSearchPresenterProvider = new SwitchingProvider<>(this, 156);
    this.activityManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.ActivityManagerFactory.create(contextProvider));
    this.activityManagerDeviceCheckerProvider = DoubleCheck.provider(com.elnetec.h.g.device.ActivityManagerFactory.create(activityManagerProvider));
    this.highEndDeviceCheckerProvider = DoubleCheck.provider(com.elnetec.di.factory.HighEndDeviceCheckerFactory.create(activityManagerDeviceCheckerProvider));
    this.requestBuilderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 157));
    this.contentLengthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 158));
    this.okHttpClientProvider3 = DoubleCheck.provider(com.elnetec.di.factory.ConfigurationFactory.create(userAgentInterceptorProvider, requestBuilderInterceptorProvider, contentLengthInterceptorProvider, cacheProvider, (Provider) listProvider));
    this.changePasswordPresenterProvider = new SwitchingProvider<>(this, 159);
    this.batchQueryInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 160));
    this.changePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 161));
    this.contentQueryInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 162));
    this.onboardingIntroPresenterProvider = new SwitchingProvider<>(this, 163);
    this.clearDownloadedPresenterProvider = new SwitchingProvider<>(this, 164);
    this.clearDownloadedCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 165));
    this.downloadedAudiobooksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 166));
    this.clubTogglePresenterProvider = new SwitchingProvider<>(this, 167);
    this.activateSubscriptionPresenterProvider = new SwitchingProvider<>(this, 168);
    this.cardsPresenterProvider = new SwitchingProvider<>(this, 169);
    this.categoriesPresenterProvider = new SwitchingProvider<>(this, 170);
    this.contentLangsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 171));
    this.contentLangsInteractorImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 172));
    this.contentLangsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 173));
    this.contentLangsSourceProvider = DoubleCheck.provider(com.elnetec.di.factory.FeatureFlagFactory.create(contentLangsRepositoryProvider));
    this.categoriesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 174));
    this.categoriesHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 175));
    this.onboardPresenterProvider = new SwitchingProvider<>(this, 176);
    this.stickyPlayerPresenterProvider = new SwitchingProvider<>(this, 177);
    this.downloadActionPresenterProvider = new SwitchingProvider<>(this, 178);
    this.provideProductCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 179));
    this.downloadPauserProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 180));
    this.resetPassInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 181));
    this.downloadRemoverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 182));
    this.screenSectionBannerCarouselPresenterProvider = new SwitchingProvider<>(this, 183);
    this.attachmentsPresenterProvider = new SwitchingProvider<>(this, 184);
    this.itemSetsPresenterProvider = new SwitchingProvider<>(this, 185);
    this.downloadsPresenterProvider = new SwitchingProvider<>(this, 186);
    this.accessibilityManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.AccessibilityManagerFactory.create(contextProvider));
    this.homeSectionListPresenterProvider = new SwitchingProvider<>(this, 187);
    this.exoPlaybackControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 188));
    this.playerViewBinderProvider = DoubleCheck.provider(com.elnetec.di.factory.ProvidePlayerViewBinderFactory.create(playbackModule, exoPlaybackControllerProvider));
    this.simpleCacheProvider2 = DoubleCheck.provider(com.elnetec.di.factory.SimpleCacheFactory.create(playbackModule, cacheStorageProvider, databaseProviderProvider));
    this.factoryProvider5 = DoubleCheck.provider(com.elnetec.di.factory.CacheDataSourceOverHttpFactory.create(playbackModule, simpleCacheProvider2, factoryProvider3));
    this.bannerBlockPresenterProvider = new SwitchingProvider<>(this, 189);
    this.screenSectionHeroPresenterProvider = new SwitchingProvider<>(this, 190);
    this.attachmentPresenterProvider = new SwitchingProvider<>(this, 191);
    this.productGridPresenterProvider = new SwitchingProvider<>(this, 192);
    this.sliderPresenterProvider = new SwitchingProvider<>(this, 193);
    this.playlistPresenterProvider = new SwitchingProvider<>(this, 194);
    this.playerDetailsPresenterProvider = new SwitchingProvider<>(this, 195);
    this.searchLangsPresenterProvider = new SwitchingProvider<>(this, 196);
    this.registerPresenterProvider = new SwitchingProvider<>(this, 197);
    this.registerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 198));
    this.registerInteractorImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 199));
    this.contentLangsPresenterProvider = new SwitchingProvider<>(this, 200);
    this.androidAutoBrowserProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 201));
    this.productsPageQueryImplProvider = DoubleCheck.provider(com.elnetec.interactor.OfflineSyncFactory.create(productSourceProvider, packSourceProvider, contentRepositoryProvider));
    this.productsPageQueryProvider = DoubleCheck.provider(com.elnetec.di.factory.ProductsPageQueryFactory.create(productsPageQueryImplProvider));
    this.browserMediaIdConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 202));
    this.uiModeManagerProvider = DoubleCheck.provider(com.elnetec.di.factory.UiModeManagerFactory.create(contextProvider));
    this.uiModeConnectivityCheckerProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.connectivity.UiModeConnectivityCheckerFactory.create(uiModeManagerProvider));
    this.connectivityCheckerProvider2 = DoubleCheck.provider(com.elnetec.di.factory.PlayerEventFactory.create(playbackModule, uiModeConnectivityCheckerProvider));
    this.playbackMediaSessionCallbackProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.PlaybackControllerFactory.create(notificationEventsProvider, playbackStateRelayProvider, appTrackerProvider, playerSettingsProvider, connectivityCheckerProvider2, playbackControllerProvider, voiceSearchIntentParserProvider, voiceSearchPlayerProvider, mediaDownloadCommandHandlerProvider, browserMediaIdConverterProvider));
  }

  @Override
  public com.elnetec.presentation.screen.main.home.screen.singlecategory.SingleCategoryComponent singleCategoryScreen() {
    return new SingleCategoryComponentImpl();
  }

  @Override
  public com.elnetec.i.b.shelf.empty.EmptyShelfComponent emptyShelfScreen() {
    return new EmptyShelfComponentImpl();
  }

  @Override
  public com.elnetec.login.LoginComponent loginScreen() {
    return new LoginComponentImpl();
  }

  @Override
  public com.elnetec.category.view.CategoryComponent categoryScreen() {
    return new CategoryComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.container.ContainerComponent containerScreen() {
    return new ContainerComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.inbox.InboxComponent inboxScreen() {
    return new InboxComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsComponent attachmentDetailsScreen() {
    return new AttachmentDetailsComponentImpl();
  }

  @Override
  public com.elnetec.presentation.pack.PackComponent packScreen() {
    return new PackComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.binding.HomeComponent homeScreen() {
    return new HomeComponentImpl();
  }

  @Override
  public com.elnetec.auth.preauth.PreAuthComponent preAuthScreen() {
    return new PreAuthComponentImpl();
  }

  @Override
  public com.elnetec.app.review.ReviewsComponent reviewsScreen() {
    return new ReviewsComponentImpl();
  }

  @Override
  public com.elnetec.i.b.forgotpass.ForgotPassComponent forgotPassScreen() {
    return new ForgotPassComponentImpl();
  }

  @Override
  public com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerComponent clubBannerScreen() {
    return new ClubBannerComponentImpl();
  }

  @Override
  public com.elnetec.i.b.shelf.list.ShelfListComponent shelfListScreen() {
    return new ShelfListComponentImpl();
  }

  @Override
  public com.elnetec.ui.screen.shelf.cycles.ShelfCyclesComponent shelfCyclesScreen() {
    return new ShelfCyclesComponentImpl();
  }

  @Override
  public com.elnetec.shelf.ShelfComponent shelfProductListScreen() {
    return new ShelfProductListComponentImpl();
  }

  @Override
  public com.elnetec.nolicense.NoLicenseComponent noLicenseScreen() {
    return new NoLicenseComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderComponent homeHeaderScreen() {
    return new ScreenSectionHeaderComponentImpl();
  }

  @Override
  public com.elnetec.webbrowser.WebBrowserComponent webBrowserScreen() {
    return new WebBrowserComponentImpl();
  }

  @Override
  public com.elnetec.oauth.webview.WebBrowserComponent oauthWebBrowserScreen() {
    return new OAuthWebBrowserComponentImpl();
  }

  @Override
  public com.elnetec.agreements.AgreementsComponent agreementsScreen() {
    return new AgreementsComponentImpl();
  }

  @Override
  public com.elnetec.recommendafter.RecommendAfterComponent recommendAfterScreen() {
    return new RecommendAfterComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionComponent detailsDownloadAction() {
    return new DetailsDownloadActionComponentImpl();
  }

  @Override
  public com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressComponent downloadProgressFactory() {
    return new DownloadProgressComponentImpl();
  }

  @Override
  public com.elnetec.editreview.EditReviewComponent editReviewScreen() {
    return new EditReviewComponentImpl();
  }

  @Override
  public com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressComponent playProgressFactory() {
    return new PlayProgressComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.productcard.details.DetailsView detailsView() {
    return new DetailsViewImpl();
  }

  @Override
  public com.elnetec.i.b.actions.ActionsContract actionsContract() {
    return new ActionsContractImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.favourites.FavouritesComponent favouritesScreen() {
    return new FavouritesComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.favourites2.FavouritesComponent favouritesListScreen() {
    return new FavouritesListComponentImpl();
  }

  @Override
  public com.elnetec.yours.YoursComponent yoursScreen() {
    return new YoursComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.auth.common.CredentialsComponent authScreen() {
    return new CredentialsComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.player.PlayerActivityComponent playerScreen() {
    return new PlayerActivityComponentImpl();
  }

  @Override
  public com.elnetec.app.banner.ScreenCatalogComponent screenCatalogScreen() {
    return new ScreenCatalogComponentImpl();
  }

  @Override
  public com.elnetec.ui.screen.signupintro.SignupIntroComponent signupIntroScreen() {
    return new SignupIntroComponentImpl();
  }

  @Override
  public com.elnetec.productcard.navigation.ProductCardComponent productCardScreen() {
    return new ProductCardComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.player.controls.PlayerControlsComponent playerControlsScreen() {
    return new PlayerControlsComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.MainComponent mainScreen() {
    return new MainComponentImpl();
  }

  @Override
  public com.elnetec.catalog.picker.CatalogPickerComponent catalogPickerScreen() {
    return new CatalogPickerComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderComponent preferredLangsHeaderScreen() {
    return new PreferredLangsHeaderComponentImpl();
  }

  @Override
  public com.elnetec.i.b.productlist.ProductListComponent productListScreen() {
    return new ProductListComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.yours.headeritem.BrowseHeaderItemComponent yoursHeadersScreen() {
    return new BrowseHeaderItemComponentImpl();
  }

  @Override
  public com.elnetec.catalog.selection.CatalogSelectionComponent catalogSelectionScreen() {
    return new CatalogSelectionComponentImpl();
  }

  @Override
  public com.elnetec.storagechoice.StorageChoiceComponent storageChoiceScreen() {
    return new StorageChoiceComponentImpl();
  }

  @Override
  public com.elnetec.app.config.ShelfComponent shelfScreen() {
    return new ShelfComponentImpl();
  }

  @Override
  public com.elnetec.changepassword.ChangePasswordComponent changePasswordScreen() {
    return new ChangePasswordComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.home.screen.onboardingintro.OnboardingIntroComponent onboardingIntroScreen() {
    return new OnboardingIntroComponentImpl();
  }

  @Override
  public com.elnetec.clearDownloaded.ClearDownloadedComponent clearDownloadedScreen() {
    return new ClearDownloadedComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubToggleComponent clubToggleScreen() {
    return new ClubToggleComponentImpl();
  }

  @Override
  public com.elnetec.activation.ActivateSubscriptionComponent activateSubscriptionScreen() {
    return new ActivateSubscriptionComponentImpl();
  }

  @Override
  public com.elnetec.cards.CardsPresenterHolder cardsPresenterHolder() {
    return new CardsPresenterHolderImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.categories.CategoriesComponent categoriesScreen() {
    return new CategoriesComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.trackList.TrackListComponent trackListScreen() {
    return new TrackListComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.onboard.OnboardActivityComponent onboardScreen() {
    return new OnboardActivityComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.settings.SettingsComponent settingsScreen() {
    return new SettingsComponentImpl();
  }

  @Override
  public com.elnetec.app.callbacks.ActionHandler actionHandler() {
    return new ActionHandlerImpl();
  }

  @Override
  public com.elnetec.presentation.screen.actions.downloadaction.DownloadActionComponent actionsScreen() {
    return new DownloadActionComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselComponent bannerCarouselScreen() {
    return new ScreenSectionBannerCarouselComponentImpl();
  }

  @Override
  public com.elnetec.ui.screen.attachments.AttachmentsComponent playerAttachmentsScreen() {
    return new AttachmentsComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.home.screen.itemsets.ItemSetsComponent itemSetsScreen() {
    return new ItemSetsComponentImpl();
  }

  @Override
  public com.elnetec.downloads.DownloadsComponent downloadsScreen() {
    return new DownloadsComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.home.legacy.list.HomeListContract homeListContract() {
    return new HomeListContractImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.binding.home.block.BannerComponent bannerScreen() {
    return new BannerComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroComponent heroCardScreen() {
    return new ScreenSectionHeroComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.player.attachment.AttachmentComponent attachmentScreen() {
    return new AttachmentComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.main.home.screen.productgrid.ProductGridComponent productGridScreen() {
    return new ProductGridComponentImpl();
  }

  @Override
  public com.elnetec.ui.screen.attachments.AttachmentsComponent attachmentsScreen() {
    return new AttachmentsComponentImpl();
  }

  @Override
  public com.google.gson.Gson gsonProvider() {
    return gsonProvider.get();
  }

  @Override
  public com.elnetec.presentation.screen.main.binding.home.section.SliderComponent sliderScreen() {
    return new SliderComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.player.playlist.PlaylistComponent playlistScreen() {
    return new PlaylistComponentImpl();
  }

  @Override
  public com.elnetec.presentation.screen.player.details.PlayerDetailsComponent playerDetailsComponent() {
    return new PlayerDetailsComponentImpl();
  }

  @Override
  public com.elnetec.app.callbacks.StickyPlayerComponent stickyPlayerComponent() {
    return new StickyPlayerComponentImpl();
  }

  @Override
  public com.elnetec.search.SearchComponent searchScreen() {
    return new SearchComponentImpl();
  }

  @Override
  public com.elnetec.ui.feature.auth.register.LoginComponent registerScreen() {
    return new RegisterLoginComponentImpl();
  }

  @Override
  public com.elnetec.content.languages.ContentLangsComponent contentLangsScreen() {
    return new ContentLangsComponentImpl();
  }

  @Override
  public PlaybackComponent.PlaybackComponentFactory playbackServiceFactory() {
    return new PlaybackComponentFactory();
  }

  @Override
  public void injectNetworkDiagnosticDialog(com.elnetec.dialog.NetworkDiagnosticDialog target) {
    injectNetworkDiagnosticDialog2(target);
  }

  @Override
  public void injectNetworkDiagnosticDialog2(com.elnetec.dialog.NetworkDiagnosticDialog2 target) {
    target.setDialogNavigator(dialogViewProvider.get());
    target.setSchedulersProvider(notificationEventsProvider.get());
    target.setPerformNetworkDiagnosticInteractor(new com.elnetec.interactor.RunNetworkDiagnosticInteractor(contextProvider.get(), com.elnetec.di.factory.NetworkDiagnosticTestFactory.provide(new com.elnetec.diagnostics.NetworkDiagnosticTestImpl(contentRepositoryProvider.get(), cacheStorageProvider.get())), gsonProvider.get(), navigatorProvider.get(), counterRelayProvider.get()));
  }

  @Override
  public void injectMailSentDialog(com.elnetec.dialog.MailSentDialog target) {
    injectMailSentDialog2(target);
  }

  @Override
  public void injectApp(com.elnetec.App target) {
    injectApp2(target);
  }

  @Override
  public void injectLicenseRequestDeniedDialog(com.elnetec.dialog.LicenseRequestDeniedDialog target) {
    injectLicenseRequestDeniedDialog2(target);
  }

  @Override
  public void injectMessageDialog(com.elnetec.dialog.MessageDialog target) {
    injectMessageDialog2(target);
  }

  @Override
  public void injectAutoSnoozeDialog(com.elnetec.dialog.AutoSnoozeDialog target) {
    injectAutoSnoozeDialog2(target);
  }

  @Override
  public void injectWidgetProvider(com.elnetec.domain.feature.widget.WidgetProvider target) {
    injectWidgetProvider2(target);
  }

  @Override
  public void injectTermsAgreementDialog(com.elnetec.dialog.TermsAgreementDialog target) {
    injectTermsAgreementDialog2(target);
  }

  @Override
  public void injectJumpTimeDialog(com.elnetec.dialog.JumpTimeDialog target) {
    injectJumpTimeDialog2(target);
  }

  @Override
  public void injectChangeStorageDialog(com.elnetec.dialog.ChangeStorageDialog target) {
    injectChangeStorageDialog2(target);
  }

  @Override
  public void injectValidationRequiredDialog(com.elnetec.dialog.ValidationRequiredDialog target) {
    injectValidationRequiredDialog2(target);
  }

  @Override
  public void injectRateAppDialog(com.elnetec.dialog.RateAppDialog target) {
    injectRateAppDialog2(target);
  }

  @Override
  public void injectPlaybackSpeedDialog(com.elnetec.dialog.PlaybackSpeedDialog target) {
      target.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      target.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      target.setNotificationEvents(DaggerAppComponent.this.notificationEventsProvider.get());
    injectPlaybackSpeedDialog2(target);
  }

  @Override
  public void injectPlaybackSpeedDialog2(com.elnetec.dialog.PlaybackSpeedDialog2 target) {
    target.setPlaybackFeature(mediaControlsProvider.get());
    target.setAppPrefs(playerSettingsProvider.get());
  }

  @Override
  public void injectChangeCatalogDialog(com.elnetec.dialog.ChangeCatalogDialog target) {
    injectChangeCatalogDialog2(target);
  }

  @Override
  public void injectLogoutConfirmDialog(com.elnetec.dialog.LogoutConfirmDialog target) {
    injectLogoutConfirmDialog2(target);
  }

  @Override
  public void injectCountdownDialog(com.elnetec.dialog.CountdownDialog target) {
    injectCountdownDialog2(target);
  }

  @Override
  public void injectExoDownloadService(com.elnetec.domain.feature.playback.exo.download.ExoDownloadService target) {
    injectExoDownloadService2(target);
  }

  @Override
  public void injectRatingShareDialog(com.elnetec.dialog.RatingShareDialog target) {
    injectRatingShareDialog2(target);
  }

  @Override
  public void injectChooseSearchLangsDialog(com.elnetec.dialog.ChooseSearchLangsDialog target) {
    injectChooseSearchLangsDialog2(target);
  }

  @Override
  public void injectWifiStreamingDialog(com.elnetec.dialog.WifiStreamingDialog target) {
    injectWifiStreamingDialog2(target);
  }

  @Override
  public void injectSendFeedbackDialog(com.elnetec.dialog.SendFeedbackDialog target) {
    injectSendFeedbackDialog2(target);
  }

  @Override
  public void injectAddEmailDialog(com.elnetec.dialog.AddEmailDialog target) {
    injectAddEmailDialog2(target);
  }

  @Override
  public void injectDeleteMediaDialog(com.elnetec.dialog.DeleteMediaDialog target) {
    injectDeleteMediaDialog2(target);
  }

  @Override
  public void injectResumePlaybackDialog(com.elnetec.dialog.ResumePlaybackDialog target) {
    injectResumePlaybackDialog2(target);
  }

  @Override
  public void injectSnoozeMenuDialog(com.elnetec.dialog.SnoozeMenuDialog target) {
    injectSnoozeMenuDialog2(target);
  }

  @Override
  public void injectStorageEjectedDialog(com.elnetec.dialog.StorageEjectedDialog target) {
    injectStorageEjectedDialog2(target);
  }

  @Override
  public void injectStorageChangeSuccessDialog(com.elnetec.dialog.StorageChangeSuccessDialog target) {
    injectStorageChangeSuccessDialog2(target);
  }

  @Override
  public void injectGlideModule(com.elnetec.domain.feature.pics.glide.MyAppGlideModule target) {
    injectMyAppGlideModule(target);
  }

  @Override
  public void injectToggleDrmDialog(com.elnetec.dialog.ToggleDrmDialog target) {
    injectToggleDrmDialog2(target);
  }

  @Override
  public void injectDisableOfflineDialog(com.elnetec.dialog.DisableOfflineDialog target) {
    injectDisableOfflineDialog2(target);
  }

  @Override
  public void injectTracksOutdatedDialog(com.elnetec.dialog.TracksOutdatedDialog target) {
    injectTracksOutdatedDialog2(target);
  }

  @Override
  public void injectReviewView(com.elnetec.presentation.common.widget.ProductReviewView target) {
    injectProductReviewView(target);
  }

  @Override
  public void injectAutoRewindDialog(com.elnetec.dialog.AutoRewindDialog target) {
    injectAutoRewindDialog2(target);
  }

  @Override
  public void injectChangeSearchOptionsDialog(com.elnetec.dialog.ChooseSearchLangsDialog target) {
      target.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      target.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      target.setNotificationEvents(DaggerAppComponent.this.notificationEventsProvider.get());
    injectChooseSearchLangsDialog2(target);
  }

  @Override
  public void injectSleepTimerDialog(com.elnetec.dialog.SnoozeMenuDialog target) {
      target.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      target.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      target.setNotificationEvents(DaggerAppComponent.this.notificationEventsProvider.get());
    injectSnoozeMenuDialog2(target);
  }

  @Override
  public void injectMessagingService(com.elnetec.domain.feature.push.MessagingService target) {
    injectMessagingService2(target);
  }

  private com.elnetec.dialog.NetworkDiagnosticDialog injectNetworkDiagnosticDialog2(com.elnetec.dialog.NetworkDiagnosticDialog instance) {
    instance.setNetworkDiagnosticProgress(counterRelayProvider.get());
    instance.setSchedulersProvider(notificationEventsProvider.get());
    return instance;
  }

  private com.elnetec.dialog.MailSentDialog injectMailSentDialog2(com.elnetec.dialog.MailSentDialog instance) {
    instance.setActivityNavigator(navigatorProvider.get());
    return instance;
  }

  private com.elnetec.App injectApp2(com.elnetec.App instance) {
    instance.setContext(contextProvider.get());
    instance.setConfigProvider(userSessionProvider.get());
    instance.setNotificationManagerWrapper(notificationManagerWrapperProvider.get());
    instance.setAppLogger(appTrackerProvider.get());
    instance.setFirstRunDetector(upgradeVersionCheckProvider.get());
    instance.setAnalyticsPrefsHolder(cacheStorageProvider.get());
    instance.setFirebaseWrapper(firebaseHelperProvider.get());
    instance.setAppPrefs(playerSettingsProvider.get());
    instance.setFileLoggingTree(DoubleCheck.lazy(fileLogTreeProvider));
    instance.setAppLifecycleListener(appLifecycleObserverProvider.get());
    instance.setAppFlavor(appFlavorProvider.get());
    instance.setAppsFlyerWrapper(attributionTrackerProvider.get());
    instance.setStopPlaybackBroadcastReceiver(stopPlaybackReceiverProvider.get());
    return instance;
  }

  private com.elnetec.dialog.LicenseRequestDeniedDialog injectLicenseRequestDeniedDialog2(com.elnetec.dialog.LicenseRequestDeniedDialog instance) {
    instance.setActivityNavigator(navigatorProvider.get());
    return instance;
  }

  private com.elnetec.dialog.MessageDialog injectMessageDialog2(com.elnetec.dialog.MessageDialog instance) {
    instance.setOkDialogPositiveClicked(integerRelayProvider.get());
    return instance;
  }

  private com.elnetec.dialog.AutoSnoozeDialog injectAutoSnoozeDialog2(com.elnetec.dialog.AutoSnoozeDialog instance) {
    instance.setAppPrefs(playerSettingsProvider.get());
    instance.setAppTracker(appTrackerProvider.get());
    return instance;
  }

  private com.elnetec.domain.feature.widget.WidgetProvider injectWidgetProvider2(com.elnetec.domain.feature.widget.WidgetProvider instance) {
    instance.setWidgetRefresher(widgetRefresherProvider.get());
    return instance;
  }

  private com.elnetec.dialog.TermsAgreementDialog injectTermsAgreementDialog2(com.elnetec.dialog.TermsAgreementDialog instance) {
    instance.setCachePrefs(sessionSettingsProvider.get());
    instance.setRegulationsAgreementProvider(agreementTextSourceProvider.get());
    instance.setAppComponent(appFlavorProvider.get());
    return instance;
  }

  private com.elnetec.dialog.JumpTimeDialog injectJumpTimeDialog2(com.elnetec.dialog.JumpTimeDialog instance) {
    instance.setAppPrefs(playerSettingsProvider.get());
    instance.setAppTracker(appTrackerProvider.get());
    return instance;
  }

  private com.elnetec.dialog.ChangeStorageDialog injectChangeStorageDialog2(com.elnetec.dialog.ChangeStorageDialog instance) {
    instance.setSchedulersProvider(notificationEventsProvider.get());
    instance.setDialogNavigator(dialogViewProvider.get());
    instance.setChangeStorageInteractor(offerSourceProvider.get());
    return instance;
  }

  private com.elnetec.dialog.ValidationRequiredDialog injectValidationRequiredDialog2(com.elnetec.dialog.ValidationRequiredDialog instance) {
    instance.setCachePrefs(sessionSettingsProvider.get());
    return instance;
  }

  private com.elnetec.dialog.RateAppDialog injectRateAppDialog2(com.elnetec.dialog.RateAppDialog instance) {
    com.elnetec.ui.common.dialog.RateAppDialogFieldSetters.setDialogNavigator(instance, dialogViewProvider.get());
    com.elnetec.ui.common.dialog.RateAppDialogFieldSetters.setAppPrefs(instance, playerSettingsProvider.get());
    com.elnetec.ui.common.dialog.RateAppDialogFieldSetters.setAppTracker(instance, appTrackerProvider.get());
    return instance;
  }

  private com.elnetec.dialog.PlaybackSpeedDialog injectPlaybackSpeedDialog2(com.elnetec.dialog.PlaybackSpeedDialog instance) {
    com.elnetec.ui.common.dialog.PlaybackSpeedDialogFieldSetters.setEqualizer(instance, audioEffectControlProvider.get());
    com.elnetec.ui.common.dialog.PlaybackSpeedDialogFieldSetters.setPlaybackController(instance, playbackControllerProvider.get());
    com.elnetec.ui.common.dialog.PlaybackSpeedDialogFieldSetters.setPlayedPlaylist(instance, playbackStateRelayProvider.get());
    com.elnetec.ui.common.dialog.PlaybackSpeedDialogFieldSetters.setAppPrefs(instance, playerSettingsProvider.get());
    com.elnetec.ui.common.dialog.PlaybackSpeedDialogFieldSetters.setDialogNavigator(instance, dialogViewProvider.get());
    com.elnetec.ui.common.dialog.PlaybackSpeedDialogFieldSetters.setAnalyticsTracker(instance, appTrackerProvider.get());
    return instance;
  }

  private com.elnetec.dialog.ChangeCatalogDialog injectChangeCatalogDialog2(com.elnetec.dialog.ChangeCatalogDialog instance) {
    instance.setUserSettings(notificationEventsProvider.get());
    instance.setActivityNavigator(navigatorProvider.get());
    instance.setDialogNavigator(dialogViewProvider.get());
    return instance;
  }

  private com.elnetec.dialog.LogoutConfirmDialog injectLogoutConfirmDialog2(com.elnetec.dialog.LogoutConfirmDialog instance) {
    instance.setSchedulersProvider(notificationEventsProvider.get());
    instance.setDialogNavigator(dialogViewProvider.get());
    instance.setLogoutInteractor(paramsUseCaseProvider.get());
    instance.setActivityNavigator(navigatorProvider.get());
    return instance;
  }

  private com.elnetec.dialog.CountdownDialog injectCountdownDialog2(com.elnetec.dialog.CountdownDialog instance) {
    com.elnetec.ui.common.dialog.CountdownDialogFieldSetters.setSnoozeFeature(instance, snoozeRepositoryProvider.get());
    return instance;
  }

  private com.elnetec.domain.feature.playback.exo.download.ExoDownloadService injectExoDownloadService2(com.elnetec.domain.feature.playback.exo.download.ExoDownloadService instance) {
    instance.setDownloadMenager(downloadManagerProvider.get());
    instance.setWakeLockManager(wakeLockControllerProvider.get());
    instance.setDownloadNotificationCreator(downloadNotificationFactoryProvider.get());
    return instance;
  }

  private com.elnetec.dialog.RatingShareDialog injectRatingShareDialog2(com.elnetec.dialog.RatingShareDialog instance) {
    com.elnetec.ui.common.dialog.RatingShareDialogFieldSetters.setAppFlavor(instance, appFlavorProvider.get());
    com.elnetec.ui.common.dialog.RatingShareDialogFieldSetters.setActivityNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.elnetec.dialog.ChooseSearchLangsDialog injectChooseSearchLangsDialog2(com.elnetec.dialog.ChooseSearchLangsDialog instance) {
    instance.setSearchWithPreferredLangsChosen(resetRelayProvider.get());
    instance.setSearchWithNonPreferredLangChosen(contentLangRelayProvider.get());
    return instance;
  }

  private com.elnetec.dialog.WifiStreamingDialog injectWifiStreamingDialog2(com.elnetec.dialog.WifiStreamingDialog instance) {
    instance.setActivityNavigator(navigatorProvider.get());
    return instance;
  }

  private com.elnetec.dialog.SendFeedbackDialog injectSendFeedbackDialog2(com.elnetec.dialog.SendFeedbackDialog instance) {
    instance.setAppComponent(notificationEventsProvider.get());
    instance.setDialogNavigator(dialogViewProvider.get());
    instance.setActivityNavigator(navigatorProvider.get());
    return instance;
  }

  private com.elnetec.dialog.AddEmailDialog injectAddEmailDialog2(com.elnetec.dialog.AddEmailDialog instance) {
    instance.setSchedulersProvider(notificationEventsProvider.get());
    instance.setAddEmailInteractor(playbackCommandProvider.get());
    instance.setDialogNavigator(dialogViewProvider.get());
    return instance;
  }

  private com.elnetec.dialog.DeleteMediaDialog injectDeleteMediaDialog2(com.elnetec.dialog.DeleteMediaDialog instance) {
    instance.setSchedulersProvider(notificationEventsProvider.get());
    instance.setPlayerController(mediaControlsProvider.get());
    instance.setDeleteMediaInteractor(mediaRemoverProvider.get());
    instance.setQueueDownloadMediaInteractor(listCompletableCommandProvider.get());
    return instance;
  }

  private com.elnetec.dialog.ResumePlaybackDialog injectResumePlaybackDialog2(com.elnetec.dialog.ResumePlaybackDialog instance) {
    instance.setPlayerController(mediaControlsProvider.get());
    instance.setNotificationManagerWrapper(notificationManagerWrapperProvider.get());
    return instance;
  }

  private com.elnetec.dialog.SnoozeMenuDialog injectSnoozeMenuDialog2(com.elnetec.dialog.SnoozeMenuDialog instance) {
    instance.setSnoozeFeature(snoozeRepositoryProvider.get());
    instance.setPlaybackController(playbackControllerProvider.get());
    instance.setPlayedPlaylist(playbackStateRelayProvider.get());
    instance.setDialogNavigator(dialogViewProvider.get());
    return instance;
  }

  private com.elnetec.dialog.StorageEjectedDialog injectStorageEjectedDialog2(com.elnetec.dialog.StorageEjectedDialog instance) {
    instance.setAppPrefs(playerSettingsProvider.get());
    instance.setStoragesManager(storageManagerProvider.get());
    instance.setActivityNavigator(navigatorProvider.get());
    return instance;
  }

  private com.elnetec.dialog.StorageChangeSuccessDialog injectStorageChangeSuccessDialog2(com.elnetec.dialog.StorageChangeSuccessDialog instance) {
    instance.setActivityNavigator(navigatorProvider.get());
    return instance;
  }

  private com.elnetec.domain.feature.pics.glide.MyAppGlideModule injectMyAppGlideModule(com.elnetec.domain.feature.pics.glide.MyAppGlideModule instance) {
    instance.setUrlHelper(urlBuilderProvider.get());
    instance.setPerformanceDetector(highEndDeviceCheckerProvider.get());
    instance.setOkHttpclient(okHttpClientProvider3.get());
    return instance;
  }

  private com.elnetec.dialog.ToggleDrmDialog injectToggleDrmDialog2(com.elnetec.dialog.ToggleDrmDialog instance) {
    com.elnetec.ui.common.dialog.ToggleDrmDialogFieldSetters.setSchedulersProvider(instance, notificationEventsProvider.get());
    com.elnetec.ui.common.dialog.ToggleDrmDialogFieldSetters.setToggleIsDrmEnabledInteractor(instance, provideShelfActionProvider.get());
    return instance;
  }

  private com.elnetec.dialog.DisableOfflineDialog injectDisableOfflineDialog2(com.elnetec.dialog.DisableOfflineDialog instance) {
    instance.setDeleteAudiobooksMediaInteractor(deleteMediaCommandProvider.get());
    instance.setSchedulersProvider(notificationEventsProvider.get());
    return instance;
  }

  private com.elnetec.dialog.TracksOutdatedDialog injectTracksOutdatedDialog2(com.elnetec.dialog.TracksOutdatedDialog instance) {
    instance.setMediaUpdateManager(mediaOutdateHandlerProvider.get());
    return instance;
  }

  private com.elnetec.presentation.common.widget.ProductReviewView injectProductReviewView(com.elnetec.presentation.common.widget.ProductReviewView instance) {
    com.elnetec.presentation.common.widget.ProductReviewFieldSetter.setReviewComponent(instance, prettyTimeProvider.get());
    return instance;
  }

  private com.elnetec.dialog.AutoRewindDialog injectAutoRewindDialog2(com.elnetec.dialog.AutoRewindDialog instance) {
    instance.setAppPrefs(playerSettingsProvider.get());
    return instance;
  }

  private com.elnetec.domain.feature.push.MessagingService injectMessagingService2(com.elnetec.domain.feature.push.MessagingService instance) {
    instance.setUserManager(userSessionProvider.get());
    instance.setSchedulersProvider(notificationEventsProvider.get());
    instance.setGetInboxPageInteractor(inboxPageSourceProvider.get());
    instance.setNotificationManagerWrapper(notificationManagerWrapperProvider.get());
    instance.setAppPrefs(playerSettingsProvider.get());
    instance.setDeeplinkNavigator(deeplinkNavigatorProvider.get());
    return instance;
  }

  private static final class Factory implements AppComponent.AppComponentFactory {
    @Override
    public AppComponent create(Application application) {
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(application);
    }
  }

  private final class PlaybackComponentFactory implements PlaybackComponent.PlaybackComponentFactory {
    @Override
    public PlaybackComponent createPlaybackComponent(
        com.elnetec.domain.feature.playback.PlaybackService playbackService) {
      Preconditions.checkNotNull(playbackService);
      return new PlaybackComponentImpl(playbackService);
    }
  }

  private final class PlaybackComponentImpl implements PlaybackComponent {
    private final com.elnetec.domain.feature.playback.PlaybackService playbackService;

    private Provider<com.elnetec.domain.feature.playback.PlaybackService> playbackServiceProvider;
    private Provider<android.support.v4.media.session.MediaSessionCompat> mediaSessionCompatProvider;
    private Provider<android.support.v4.media.session.MediaControllerCompat> mediaControllerCompatProvider;
    private Provider<com.elnetec.domain.feature.playback.PlaybackSessionUpdater> playbackSessionUpdaterProvider;
    private Provider<com.elnetec.domain.feature.playback.PlaylistUpdater> playlistUpdaterProvider2;
    private Provider<com.elnetec.notification.PlaybackNotifications> playbackNotificationsProvider;
    private Provider<com.elnetec.notification.PlaybackNotificationFactory> playbackNotificationFactoryProvider;

    private PlaybackComponentImpl(com.elnetec.domain.feature.playback.PlaybackService playbackServiceParam) {
      this.playbackService = playbackServiceParam;
      initialize(playbackServiceParam);
    }

    private void initialize(
        final com.elnetec.domain.feature.playback.PlaybackService playbackService) {
      this.playbackServiceProvider = InstanceFactory.create(playbackService);
      this.mediaSessionCompatProvider = DoubleCheck.provider(com.elnetec.di.factory.MediaSessionFactory.create(playbackServiceProvider));
      this.mediaControllerCompatProvider = DoubleCheck.provider(com.elnetec.di.factory.MediaControllerFactory.create(DaggerAppComponent.this.contextProvider, mediaSessionCompatProvider));
      this.playbackSessionUpdaterProvider = DoubleCheck.provider(com.elnetec.domain.feature.playback.MediaSessionServiceFactory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.imageLoaderProvider, DaggerAppComponent.this.playStateManagerProvider, DaggerAppComponent.this.playerPresetProvider, DaggerAppComponent.this.connectivityCheckerProvider2, mediaSessionCompatProvider));
      this.playlistUpdaterProvider2 = DoubleCheck.provider(com.elnetec.di.factory.PlaylistUpdaterFactory.create(playbackSessionUpdaterProvider));
      this.playbackNotificationsProvider = DoubleCheck.provider(com.elnetec.notification.MediaSessionServiceFactory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.playStateManagerProvider, mediaSessionCompatProvider, DaggerAppComponent.this.notificationManagerWrapperProvider, DaggerAppComponent.this.imageLoaderProvider));
      this.playbackNotificationFactoryProvider = DoubleCheck.provider(com.elnetec.di.factory.SearchFactory.create(playbackNotificationsProvider));
    }

    @Override
    public void injectPlaybackService(com.elnetec.domain.feature.playback.PlaybackService service) {
      injectPlaybackService2(service);
    }

    private com.elnetec.domain.feature.playback.PlaybackService injectPlaybackService2(
        com.elnetec.domain.feature.playback.PlaybackService instance) {
      instance.setMediaController(mediaControllerCompatProvider.get());
      instance.setMediaBrowserHelper(DaggerAppComponent.this.androidAutoBrowserProvider.get());
      instance.setMediaSessionCallback(DaggerAppComponent.this.playbackMediaSessionCallbackProvider.get());
      instance.setMediaSession(mediaSessionCompatProvider.get());
      instance.setMediaSessionChangeNotifier(playlistUpdaterProvider2.get());
      instance.setPlaybackController(DaggerAppComponent.this.playbackControllerProvider.get());
      instance.setPlayStateManager(DaggerAppComponent.this.playStateManagerProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setPlayedPlaylist(DaggerAppComponent.this.playbackStateRelayProvider.get());
      instance.setNotificationManagerWrapper(DaggerAppComponent.this.notificationManagerWrapperProvider.get());
      instance.setPlaybackNotificationCreator(playbackNotificationFactoryProvider.get());
      instance.setNotificationEvents(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      return instance;
    }
  }

  private final class SingleCategoryComponentImpl implements com.elnetec.presentation.screen.main.home.screen.singlecategory.SingleCategoryComponent {
    private SingleCategoryComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.home.screen.singlecategory.ScreenSectionSingleCategoryLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.home.screen.singlecategory.SingleCategoryPresenter createPresenter() {
      return DaggerAppComponent.this.singleCategoryPresenterProvider.get();
    }
  }

  private final class EmptyShelfComponentImpl implements com.elnetec.i.b.shelf.empty.EmptyShelfComponent {
    private EmptyShelfComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.i.b.shelf.empty.EmptyShelfFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.i.b.shelf.empty.EmptyShelfPresenter getPresenter() {
      return DaggerAppComponent.this.emptyShelfPresenterProvider.get();
    }
  }

  private final class LoginComponentImpl implements com.elnetec.login.LoginComponent {
    private LoginComponentImpl() {
    }

    @Override
    public com.elnetec.login.LoginPresenter providePresenter() {
      return DaggerAppComponent.this.loginPresenterProvider.get();
    }

    @Override
    public void injectInto(com.elnetec.login.LoginFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.login.LoginFragmentFieldSetters.setMobileOperatorInfoProvider(instance, DaggerAppComponent.this.networkOperatorCheckerProvider.get());
      com.elnetec.login.LoginFragmentFieldSetters.setAppFlavor(instance, DaggerAppComponent.this.appFlavorProvider.get());
    }
  }

  private final class CategoryComponentImpl implements com.elnetec.category.view.CategoryComponent {
    private CategoryComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.category.view.CategoryFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.category.view.CategoryPresenter getPresenter() {
      return DaggerAppComponent.this.categoryPresenterProvider.get();
    }
  }

  private final class ContainerComponentImpl implements com.elnetec.presentation.screen.container.ContainerComponent {
    private ContainerComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.container.ContainerActivity instance) {
      DaggerAppComponent.this.injectBaseMvpActivity(instance);
    }

    @Override
    public com.elnetec.presentation.screen.container.ContainerPresenter getPresenter() {
      return DaggerAppComponent.this.containerPresenterProvider.get();
    }
  }

  private final class InboxComponentImpl implements com.elnetec.presentation.screen.main.inbox.InboxComponent {
    private InboxComponentImpl() {
    }

    @Override
    public void attach(com.elnetec.presentation.screen.main.inbox.InboxFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setPrettyTime(DaggerAppComponent.this.prettyTimeProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.inbox.InboxPresenter getPresenter() {
      return DaggerAppComponent.this.inboxPresenterProvider.get();
    }
  }

  private final class AttachmentDetailsComponentImpl implements com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsComponent {
    private AttachmentDetailsComponentImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsPresenter getPresenter() {
      return DaggerAppComponent.this.attachmentDetailsPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsDialog instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class PackComponentImpl implements com.elnetec.presentation.pack.PackComponent {
    private PackComponentImpl() {
    }

    @Override
    public void attachView(com.elnetec.presentation.pack.PackFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.presentation.pack.PackPresenter getPresenter() {
      return DaggerAppComponent.this.packPresenterProvider.get();
    }
  }

  private final class HomeComponentImpl implements com.elnetec.presentation.screen.main.binding.HomeComponent {
    private HomeComponentImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.main.binding.HomePresenter presenter() {
      return DaggerAppComponent.this.homePresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.binding.HomeFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setPhotoTypeCache(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
    }
  }

  private final class PreAuthComponentImpl implements com.elnetec.auth.preauth.PreAuthComponent {
    private PreAuthComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.auth.preauth.PreAuthFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.auth.preauth.PreAuthPresenter createPresenter() {
      return DaggerAppComponent.this.preAuthPresenterProvider.get();
    }
  }

  private final class ReviewsComponentImpl implements com.elnetec.app.review.ReviewsComponent {
    private ReviewsComponentImpl() {
    }

    @Override
    public com.elnetec.app.review.ProductReviewsPresenter getPresenter() {
      return DaggerAppComponent.this.productReviewsPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.app.review.ReviewsFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
    }
  }

  private final class ForgotPassComponentImpl implements com.elnetec.i.b.forgotpass.ForgotPassComponent {
    private ForgotPassComponentImpl() {
    }

    @Override
    public void bind(com.elnetec.i.b.forgotpass.ForgotPassFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.i.b.forgotpass.ForgotPassPresenter getState() {
      return DaggerAppComponent.this.forgotPassPresenterProvider.get();
    }
  }

  private final class ClubBannerComponentImpl implements com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerComponent {
    private ClubBannerComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerLayout instance) {
      com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerFieldSetter.setBanner(instance, DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerPresenter getPresenter() {
      return DaggerAppComponent.this.clubBannerPresenterProvider.get();
    }
  }

  private final class ShelfProductListComponentImpl implements com.elnetec.shelf.ShelfComponent {
    private ShelfProductListComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.shelf.ShelfFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.shelf.ShelfPresenter presenter() {
      return new com.elnetec.shelf.ShelfPresenter(textFlowSourceProvider.get(), fragmentNavigatorProvider.get(), notificationEventsProvider.get(), playerSettingsProvider.get(), sessionSettingsProvider.get(), appTrackerProvider.get(), dialogViewProvider.get(), fragmentNavigatorProvider.get(), provideProductsPageUseCaseProvider.get());
    }
  }

  private final class ShelfCyclesComponentImpl implements com.elnetec.ui.screen.shelf.cycles.ShelfCyclesComponent {
    private ShelfCyclesComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.ui.screen.shelf.cycles.ShelfCyclesFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.ui.screen.shelf.cycles.ShelfCyclesPresenter getPresenter() {
      return new com.elnetec.ui.screen.shelf.cycles.ShelfCyclesPresenter(textFlowSourceProvider.get(), downloadAllowanceProvider.get(), notificationEventsProvider.get(), playerSettingsProvider.get(), sessionSettingsProvider.get(), appTrackerProvider.get(), dialogViewProvider.get(), fragmentNavigatorProvider.get(), provideProductsPageUseCaseProvider.get());
    }
  }

  private final class ShelfListComponentImpl implements com.elnetec.i.b.shelf.list.ShelfListComponent {
    private ShelfListComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.i.b.shelf.list.ShelfListFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.i.b.shelf.list.ShelfListPresenter getPresenter() {
      return DaggerAppComponent.this.shelfListPresenterProvider.get();
    }
  }

  private final class NoLicenseComponentImpl implements com.elnetec.nolicense.NoLicenseComponent {
    private NoLicenseComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.nolicense.NoLicenseDialog instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.nolicense.NoLicenseDialogFieldSetters.setPicsLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.nolicense.AudiobookDetailsPresenter getNavigator() {
      return DaggerAppComponent.this.audiobookDetailsPresenterProvider.get();
    }
  }

  private final class ScreenSectionHeaderComponentImpl implements com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderComponent {
    private ScreenSectionHeaderComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderPresenter createPresenter() {
      return DaggerAppComponent.this.screenSectionHeaderPresenterProvider.get();
    }
  }

  private final class OAuthWebBrowserComponentImpl implements com.elnetec.oauth.webview.WebBrowserComponent {
    private OAuthWebBrowserComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.oauth.webview.WebBrowserFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.oauth.webview.WebBrowserPresenter getPresenter() {
      return new com.elnetec.oauth.webview.WebBrowserPresenter(notificationEventsProvider.get(), com.elnetec.oauth.webview.FactoryProviderSingleton.create(), contentQueryInteractorProvider.get(), dialogViewProvider.get(), navigatorProvider.get());
    }
  }

  private final class WebBrowserComponentImpl implements com.elnetec.webbrowser.WebBrowserComponent {
    private WebBrowserComponentImpl() {
    }

    @Override
    public void attach(com.elnetec.webbrowser.WebBrowserFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.webbrowser.WebBrowserPresenter getPresenter() {
      return DaggerAppComponent.this.webBrowserPresenterProvider.get();
    }
  }

  private final class AgreementsComponentImpl implements com.elnetec.agreements.AgreementsComponent {
    private AgreementsComponentImpl() {
    }

    @Override
    public com.elnetec.agreements.AgreementsPresenter getPresenter() {
      return DaggerAppComponent.this.agreementsPresenterProvider.get();
    }

    @Override
    public void bind(com.elnetec.agreements.AgreementsFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
    }
  }

  private final class RecommendAfterComponentImpl implements com.elnetec.recommendafter.RecommendAfterComponent {
    private RecommendAfterComponentImpl() {
    }

    @Override
    public com.elnetec.recommendafter.RecommendAfterPresenter presenter() {
      return DaggerAppComponent.this.recommendAfterPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.recommendafter.RecommendAfterFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class DetailsDownloadActionComponentImpl implements com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionComponent {
    private DetailsDownloadActionComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionView instance) {
    }

    @Override
    public com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionPresenter getPresenter() {
      return DaggerAppComponent.this.detailsDownloadActionPresenterProvider.get();
    }
  }

  private final class DownloadProgressComponentImpl implements com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressComponent {
    private DownloadProgressComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressLayout instance) {
    }

    @Override
    public com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressPresenter getPresenter() {
      return DaggerAppComponent.this.downloadProgressPresenterProvider.get();
    }
  }

  private final class EditReviewComponentImpl implements com.elnetec.editreview.EditReviewComponent {
    private EditReviewComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.editreview.EditReviewFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.editreview.ProductReviewPresenter getPresenter() {
      return DaggerAppComponent.this.productReviewPresenterProvider.get();
    }
  }

  private final class PlayProgressComponentImpl implements com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressComponent {
    private PlayProgressComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressLayout instance) {
    }

    @Override
    public com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressPresenter presenter() {
      return DaggerAppComponent.this.playProgressPresenterProvider.get();
    }
  }

  private final class DetailsViewImpl implements com.elnetec.presentation.screen.productcard.details.DetailsView {
    private DetailsViewImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.productcard.details.DetailsPresenter getPresenter() {
      return DaggerAppComponent.this.detailsPresenterProvider.get();
    }

    @Override
    public void bindLayout(com.elnetec.presentation.screen.productcard.details.DetailsLayout instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setPrettyTime(DaggerAppComponent.this.prettyTimeProvider.get());
      instance.setHtmlTruncater(DaggerAppComponent.this.shortenerProvider.get());
    }
  }

  private final class ActionsContractImpl implements com.elnetec.i.b.actions.ActionsContract {
    private ActionsContractImpl() {
    }

    @Override
    public void attachDialog(com.elnetec.i.b.actions.ActionsDialog instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.ui.feature.actions.ActionsDialogFieldSetters.setPicsLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
      com.elnetec.ui.feature.actions.ActionsDialogFieldSetters.setShareManager(instance, DaggerAppComponent.this.instaStorySharerProvider.get());
      com.elnetec.ui.feature.actions.ActionsDialogFieldSetters.setAnalytics(instance, DaggerAppComponent.this.sessionSettingsProvider.get());
    }

    @Override
    public com.elnetec.i.b.actions.ProductDetailPresenter getRouter() {
      return DaggerAppComponent.this.productDetailPresenterProvider.get();
    }
  }

  private final class FavouritesListComponentImpl implements com.elnetec.presentation.screen.main.favourites2.FavouritesComponent {
    private FavouritesListComponentImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.main.favourites2.FavouritesPresenter presenter() {
      return new com.elnetec.presentation.screen.main.favourites2.FavouritesPresenter(notificationEventsProvider.get(), playerSettingsProvider.get(), sessionSettingsProvider.get(), appTrackerProvider.get(), dialogViewProvider.get(), fragmentNavigatorProvider.get(), favouriteProductsRelayProvider.get(), favouritesQueryProvider.get());
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.favourites2.FavouritesFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class FavouritesComponentImpl implements com.elnetec.presentation.screen.main.favourites.FavouritesComponent {
    private FavouritesComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.favourites.FavouritesFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.favourites.FavouritesPresenter createPresenter() {
      return DaggerAppComponent.this.favouritesPresenterProvider.get();
    }
  }

  private final class YoursComponentImpl implements com.elnetec.yours.YoursComponent {
    private YoursComponentImpl() {
    }

    @Override
    public com.elnetec.yours.YoursPresenter providePresenter() {
      return DaggerAppComponent.this.yoursPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.yours.YoursFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class CredentialsComponentImpl implements com.elnetec.presentation.screen.auth.common.CredentialsComponent {
    private CredentialsComponentImpl() {
    }

    @Override
    public void injectInto(com.elnetec.presentation.screen.auth.common.CredentialsLayout instance) {
    }

    @Override
    public com.elnetec.presentation.screen.auth.common.AuthFieldValidator getPresenter() {
      return DaggerAppComponent.this.authFieldValidatorProvider.get();
    }
  }

  private final class PlayerActivityComponentImpl implements com.elnetec.presentation.screen.player.PlayerActivityComponent {
    private PlayerActivityComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.player.PlayerActivity instance) {
      DaggerAppComponent.this.injectBaseMvpActivity(instance);
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.player.PlayerPresenter getPresenter() {
      return DaggerAppComponent.this.playerPresenterProvider.get();
    }
  }

  private final class ScreenCatalogComponentImpl implements com.elnetec.app.banner.ScreenCatalogComponent {
    private ScreenCatalogComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.app.banner.ScreenCatalogFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.app.banner.ProductFieldSetters.setHost(instance, DaggerAppComponent.this.imageLoaderProvider.get());
      com.elnetec.app.banner.ProductFieldSetters.setFormatter(instance, DaggerAppComponent.this.playerSettingsProvider.get());
      com.elnetec.app.banner.ProductFieldSetters.setRootRef(instance, DaggerAppComponent.this.appFlavorProvider.get());
    }

    @Override
    public com.elnetec.app.banner.ScreenCatalogPresenter getPresenter() {
      return DaggerAppComponent.this.screenCatalogPresenterProvider.get();
    }
  }

  private final class SignupIntroComponentImpl implements com.elnetec.ui.screen.signupintro.SignupIntroComponent {
    private SignupIntroComponentImpl() {
    }
  }

  private final class ProductCardComponentImpl implements com.elnetec.productcard.navigation.ProductCardComponent {
    private ProductCardComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.productcard.navigation.ProductCardFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.productcard.navigation.ProductCardFragmentFieldSetters.setPicsLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
      com.elnetec.productcard.navigation.ProductCardFragmentFieldSetters.setNavigator(instance, DaggerAppComponent.this.dialogViewProvider.get());
    }

    @Override
    public com.elnetec.productcard.navigation.ProductCardPresenter getPresenter() {
      return DaggerAppComponent.this.productCardPresenterProvider.get();
    }
  }

  private final class PlayerControlsComponentImpl implements com.elnetec.presentation.screen.player.controls.PlayerControlsComponent {
    private PlayerControlsComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.player.controls.PlayerControlsFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setAnalytics(DaggerAppComponent.this.playerSettingsProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.player.controls.PlayerPresenter presenter() {
      return DaggerAppComponent.this.playerPresenterProvider2.get();
    }
  }

  private final class MainComponentImpl implements com.elnetec.presentation.screen.main.MainComponent {
    private MainComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.MainActivity instance) {
      DaggerAppComponent.this.injectBaseMvpActivity(instance);
      instance.setVoiceSearchParser(DaggerAppComponent.this.voiceSearchIntentParserProvider.get());
      instance.setVoiceSearchHandler(DaggerAppComponent.this.voiceSearchPlayerProvider.get());
      instance.setCachePrefs(DaggerAppComponent.this.sessionSettingsProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.MainPresenter getPresenter() {
      return DaggerAppComponent.this.mainPresenterProvider.get();
    }
  }

  private final class CatalogPickerComponentImpl implements com.elnetec.catalog.picker.CatalogPickerComponent {
    private CatalogPickerComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.catalog.picker.SettingsFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.catalog.picker.SettingsPresenter getPresenter() {
      return DaggerAppComponent.this.settingsPresenterProvider.get();
    }
  }

  private final class PreferredLangsHeaderComponentImpl implements com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderComponent {
    private PreferredLangsHeaderComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderLayout instance) {
    }

    @Override
    public com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderPresenter createPresenter() {
      return DaggerAppComponent.this.preferredLangsHeaderPresenterProvider.get();
    }
  }

  private final class ProductListComponentImpl implements com.elnetec.i.b.productlist.ProductListComponent {
    private ProductListComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.i.b.productlist.ProductListFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.i.b.productlist.ProductListPresenter getPresenter() {
      return DaggerAppComponent.this.productListPresenterProvider.get();
    }
  }

  private final class BrowseHeaderItemComponentImpl implements com.elnetec.presentation.screen.yours.headeritem.BrowseHeaderItemComponent {
    private BrowseHeaderItemComponentImpl() {
    }

    @Override
    public void attachTo(com.elnetec.presentation.screen.yours.headeritem.BrowseHeaderItemLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setDialogNavigator(DaggerAppComponent.this.dialogViewProvider.get());
      instance.setFragmentNavigator(DaggerAppComponent.this.fragmentNavigatorProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.yours.headeritem.YoursHeaderItemPresenter providePresenter() {
      return DaggerAppComponent.this.yoursHeaderItemPresenterProvider.get();
    }
  }

  private final class CatalogSelectionComponentImpl implements com.elnetec.catalog.selection.CatalogSelectionComponent {
    private CatalogSelectionComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.catalog.selection.CatalogSelectionFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.catalog.selection.CatalogSelectionPresenter getPresenter() {
      return DaggerAppComponent.this.catalogSelectionPresenterProvider.get();
    }
  }

  private final class StorageChoiceComponentImpl implements com.elnetec.storagechoice.StorageChoiceComponent {
    private StorageChoiceComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.storagechoice.StorageChoiceFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.ui.feature.storagechoice.StorageChoiceFragmentFieldSetters.setStoragesManager(instance, DaggerAppComponent.this.storageManagerProvider.get());
      com.elnetec.ui.feature.storagechoice.StorageChoiceFragmentFieldSetters.setActivityNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
    }

    @Override
    public com.elnetec.storagechoice.StorageChoicePresenter getPresenter() {
      return DaggerAppComponent.this.storageChoicePresenterProvider.get();
    }
  }

  private final class ShelfComponentImpl implements com.elnetec.app.config.ShelfComponent {
    private ShelfComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.app.config.ShelfFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.app.config.ConfigFieldSetter.setOwner(instance, DaggerAppComponent.this.appFlavorProvider.get());
    }

    @Override
    public com.elnetec.app.config.ShelfSearchPresenter getPresenter() {
      return DaggerAppComponent.this.shelfSearchPresenterProvider.get();
    }
  }

  private final class ChangePasswordComponentImpl implements com.elnetec.changepassword.ChangePasswordComponent {
    private ChangePasswordComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.changepassword.ChangePasswordFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.changepassword.ChangePasswordPresenter getPresenter() {
      return DaggerAppComponent.this.changePasswordPresenterProvider.get();
    }
  }

  private final class OnboardingIntroComponentImpl implements com.elnetec.presentation.screen.main.home.screen.onboardingintro.OnboardingIntroComponent {
    private OnboardingIntroComponentImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.main.home.screen.onboardingintro.OnboardingIntroPresenter presenter() {
      return DaggerAppComponent.this.onboardingIntroPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.home.screen.onboardingintro.ScreenSectionOnboardingIntroLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class ClearDownloadedComponentImpl implements com.elnetec.clearDownloaded.ClearDownloadedComponent {
    private ClearDownloadedComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.clearDownloaded.ClearDownloadedFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.ui.feature.clearDownloaded.ClearDownloadedFragmentFieldSetters.setPicsLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.clearDownloaded.ClearDownloadedPresenter presenter() {
      return DaggerAppComponent.this.clearDownloadedPresenterProvider.get();
    }
  }

  private final class ClubToggleComponentImpl implements com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubToggleComponent {
    private ClubToggleComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubToggleLayout instance) {
    }

    @Override
    public com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubTogglePresenter createPresenter() {
      return DaggerAppComponent.this.clubTogglePresenterProvider.get();
    }
  }

  private final class ActivateSubscriptionComponentImpl implements com.elnetec.activation.ActivateSubscriptionComponent {
    private ActivateSubscriptionComponentImpl() {
    }

    @Override
    public com.elnetec.activation.ActivateSubscriptionPresenter getPresenter() {
      return DaggerAppComponent.this.activateSubscriptionPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.activation.ActivateSubscriptionFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.activation.ActivateSubscriptionFragmentFieldSetters.setApp(instance, DaggerAppComponent.this.appFlavorProvider.get());
      com.elnetec.activation.ActivateSubscriptionFragmentFieldSetters.setPicsLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class CardsPresenterHolderImpl implements com.elnetec.cards.CardsPresenterHolder {
    private CardsPresenterHolderImpl() {
    }

    @Override
    public void attachView(com.elnetec.cards.CardsFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.ui.feature.cards.CardsFragmentFieldSetters.setPicsLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.cards.CardsPresenter getPresenter() {
      return DaggerAppComponent.this.cardsPresenterProvider.get();
    }
  }

  private final class CategoriesComponentImpl implements com.elnetec.presentation.screen.main.categories.CategoriesComponent {
    private CategoriesComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.categories.CategoriesFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.categories.CategoriesPresenter getPresenter() {
      return DaggerAppComponent.this.categoriesPresenterProvider.get();
    }
  }

  private final class TrackListComponentImpl implements com.elnetec.presentation.screen.main.trackList.TrackListComponent {
    private TrackListComponentImpl() {
    }
  }

  private final class OnboardActivityComponentImpl implements com.elnetec.presentation.screen.onboard.OnboardActivityComponent {
    private OnboardActivityComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.onboard.OnboardActivity instance) {
      DaggerAppComponent.this.injectBaseMvpActivity(instance);
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.onboard.OnboardPresenter getPresenter() {
      return DaggerAppComponent.this.onboardPresenterProvider.get();
    }
  }

  private final class SettingsComponentImpl implements com.elnetec.presentation.screen.main.settings.SettingsComponent {
    private SettingsComponentImpl() {
    }
  }

  private final class ActionHandlerImpl implements com.elnetec.app.callbacks.ActionHandler {
    private ActionHandlerImpl() {
    }

    @Override
    public void attach(com.elnetec.app.callbacks.StickyPlayerFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.app.callbacks.OwnerFieldSetter.setOwner(instance, DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.app.callbacks.StickyPlayerPresenter getRouter() {
      return DaggerAppComponent.this.stickyPlayerPresenterProvider.get();
    }
  }

  private final class DownloadActionComponentImpl implements com.elnetec.presentation.screen.actions.downloadaction.DownloadActionComponent {
    private DownloadActionComponentImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.actions.downloadaction.DownloadActionPresenter presenter() {
      return DaggerAppComponent.this.downloadActionPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.presentation.screen.actions.downloadaction.DownloadActionLayout instance) {
    }
  }

  private final class ScreenSectionBannerCarouselComponentImpl implements com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselComponent {
    private ScreenSectionBannerCarouselComponentImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselPresenter screenSectionBannerCarouselComponent() {
      return DaggerAppComponent.this.screenSectionBannerCarouselPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class AttachmentsComponentImpl implements com.elnetec.ui.screen.attachments.AttachmentsComponent {
    private AttachmentsComponentImpl() {
    }

    @Override
    public com.elnetec.ui.screen.attachments.AttachmentsPresenter providePresenter() {
      return DaggerAppComponent.this.attachmentsPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.ui.screen.attachments.AttachmentsFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
    }
  }

  private final class ItemSetsComponentImpl implements com.elnetec.presentation.screen.main.home.screen.itemsets.ItemSetsComponent {
    private ItemSetsComponentImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.main.home.screen.itemsets.ItemSetsPresenter presenter() {
      return DaggerAppComponent.this.itemSetsPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.home.screen.itemsets.ScreenSectionItemSetsLayout instance) {
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class DownloadsComponentImpl implements com.elnetec.downloads.DownloadsComponent {
    private DownloadsComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.downloads.DownloadsFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.downloads.DownloadsPresenter getPresenter() {
      return DaggerAppComponent.this.downloadsPresenterProvider.get();
    }
  }

  private final class HomeListContractImpl implements com.elnetec.presentation.screen.main.home.legacy.list.HomeListContract {
    private HomeListContractImpl() {
    }

    @Override
    public void setCallback(com.elnetec.presentation.screen.main.home.legacy.list.HomeSectionListLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAccessibilityManager(DaggerAppComponent.this.accessibilityManagerProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.home.legacy.list.HomeSectionListPresenter getHeader() {
      return DaggerAppComponent.this.homeSectionListPresenterProvider.get();
    }
  }

  private final class BannerComponentImpl implements com.elnetec.presentation.screen.main.binding.home.block.BannerComponent {
    private BannerComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.binding.home.block.BannerSectionLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setExoVideoPlayerWrapper(DaggerAppComponent.this.playerViewBinderProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.binding.home.block.BannerBlockPresenter getPresenter() {
      return DaggerAppComponent.this.bannerBlockPresenterProvider.get();
    }
  }

  private final class ScreenSectionHeroComponentImpl implements com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroComponent {
    private ScreenSectionHeroComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
      instance.setExoVideoPlayerWrapper(DaggerAppComponent.this.playerViewBinderProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroPresenter getPresenter() {
      return DaggerAppComponent.this.screenSectionHeroPresenterProvider.get();
    }
  }

  private final class AttachmentComponentImpl implements com.elnetec.presentation.screen.player.attachment.AttachmentComponent {
    private AttachmentComponentImpl() {
    }

    @Override
    public void attachView(com.elnetec.presentation.screen.player.attachment.AttachmentItemView instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.player.attachment.AttachmentPresenter getPresenter() {
      return DaggerAppComponent.this.attachmentPresenterProvider.get();
    }
  }

  private final class ProductGridComponentImpl implements com.elnetec.presentation.screen.main.home.screen.productgrid.ProductGridComponent {
    private ProductGridComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.home.screen.productgrid.ScreenSectionProductGridLayout instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.main.home.screen.productgrid.ProductGridPresenter createPresenter() {
      return DaggerAppComponent.this.productGridPresenterProvider.get();
    }
  }

  private final class SliderComponentImpl implements com.elnetec.presentation.screen.main.binding.home.section.SliderComponent {
    private SliderComponentImpl() {
    }

    @Override
    public com.elnetec.presentation.screen.main.binding.home.section.SliderPresenter getPresenter() {
      return DaggerAppComponent.this.sliderPresenterProvider.get();
    }

    @Override
    public void inject(com.elnetec.presentation.screen.main.binding.home.section.SectionSliderView instance) {
      instance.setPicsLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }
  }

  private final class PlaylistComponentImpl implements com.elnetec.presentation.screen.player.playlist.PlaylistComponent {
    private PlaylistComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.player.playlist.PlaylistFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.player.playlist.PlaylistPresenter presenter() {
      return DaggerAppComponent.this.playlistPresenterProvider.get();
    }
  }

  private final class PlayerDetailsComponentImpl implements com.elnetec.presentation.screen.player.details.PlayerDetailsComponent {
    private PlayerDetailsComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.presentation.screen.player.details.PlayerDetailsFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.presentation.screen.player.details.PlayerDetailsPresenter presenter() {
      return DaggerAppComponent.this.playerDetailsPresenterProvider.get();
    }
  }

  private final class StickyPlayerComponentImpl implements com.elnetec.app.callbacks.StickyPlayerComponent {
    private StickyPlayerComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.app.callbacks.StickyPlayerFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.app.callbacks.OwnerFieldSetter.setOwner(instance, DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.app.callbacks.StickyPlayerPresenter presenter() {
      return DaggerAppComponent.this.stickyPlayerPresenterProvider.get();
    }
  }

  private final class SearchComponentImpl implements com.elnetec.search.SearchComponent {
    private SearchComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.search.SearchFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
      instance.setAppFlavor(DaggerAppComponent.this.appFlavorProvider.get());
      instance.setAppPrefs(DaggerAppComponent.this.playerSettingsProvider.get());
      instance.setUserSettings(DaggerAppComponent.this.sessionSettingsProvider.get());
      instance.setImageLoader(DaggerAppComponent.this.imageLoaderProvider.get());
    }

    @Override
    public com.elnetec.search.SearchLangsPresenter getPresenter() {
      return DaggerAppComponent.this.searchLangsPresenterProvider.get();
    }
  }

  private final class RegisterLoginComponentImpl implements com.elnetec.ui.feature.auth.register.LoginComponent {
    private RegisterLoginComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.auth.register.RegisterFragment instance) {
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setSessionManager(DaggerAppComponent.this.notificationEventsProvider.get());
      com.elnetec.auth.register.RegisterFragmentFieldSetters.setAppNavigator(instance, DaggerAppComponent.this.appFlavorProvider.get());
      com.elnetec.auth.register.RegisterFragmentFieldSetters.setRegulationsAgreementProvider(instance, DaggerAppComponent.this.agreementTextSourceProvider.get());
    }

    @Override
    public com.elnetec.auth.register.RegisterPresenter getPresenter() {
      return DaggerAppComponent.this.registerPresenterProvider.get();
    }
  }

  private final class ContentLangsComponentImpl implements com.elnetec.content.languages.ContentLangsComponent {
    private ContentLangsComponentImpl() {
    }

    @Override
    public void inject(com.elnetec.content.languages.ContentLangsFragment instance) {
      instance.setErrorMessageProvider(DaggerAppComponent.this.errorMessageProviderProvider.get());
      instance.setAppTracker(DaggerAppComponent.this.appTrackerProvider.get());
      instance.setSchedulersProvider(DaggerAppComponent.this.notificationEventsProvider.get());
    }

    @Override
    public com.elnetec.content.languages.ContentLangsPresenter createPresenter() {
      return DaggerAppComponent.this.contentLangsPresenterProvider.get();
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent appComponent;

    private final int id;

    SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    public T get() {
      switch (id) {
        case 0: // com.elnetec.domain.feature.pics.glide.transformation.DefaultBlurTransformation
          return (T) new com.elnetec.domain.feature.pics.glide.transformation.DefaultBlurTransformation();

        case 1: // com.elnetec.presentation.screen.main.home.screen.singlecategory.SingleCategoryPresenter
          return (T) new com.elnetec.presentation.screen.main.home.screen.singlecategory.SingleCategoryPresenter(appComponent.notificationEventsProvider.get(), appComponent.fragmentNavigatorProvider.get());

        case 2: // com.elnetec.app.feature.content.legal.FragmentNavigatorImpl
          return (T) new com.elnetec.app.feature.content.legal.FragmentNavigatorImpl(appComponent.mainNavigatorProvider.get(), appComponent.appFlavorProvider.get());

        case 3: // com.elnetec.app.feature.platform.MainNavigatorImpl
          return (T) new com.elnetec.app.feature.platform.MainNavigatorImpl();

        case 4: // com.elnetec.i.b.shelf.empty.EmptyShelfPresenter
          return (T) new com.elnetec.i.b.shelf.empty.EmptyShelfPresenter(appComponent.navigatorProvider.get(), appComponent.deeplinkFactoryProvider.get(), appComponent.notificationEventsProvider.get());

        case 5: // com.elnetec.settings.converter.AutoSnoozeSettingsConverter
          return (T) new com.elnetec.settings.converter.AutoSnoozeSettingsConverter();

        case 6: // com.elnetec.settings.converter.HeadphonesButtonActionConverter
          return (T) new com.elnetec.settings.converter.HeadphonesButtonActionConverter(appComponent.contextProvider.get());

        case 7: // com.elnetec.settings.converter.WaitForWifiConverter
          return (T) new com.elnetec.settings.converter.WaitForWifiConverter(appComponent.contextProvider.get());

        case 8: // com.elnetec.storage.AndroidCacheStorage
          return (T) new com.elnetec.storage.AndroidCacheStorage(appComponent.contextProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.storageManagerProvider.get());

        case 9: // com.elnetec.network.cache.CompositeCache
          return (T) new com.elnetec.network.cache.CompositeCache(appComponent.cacheProvider2.get(), appComponent.cacheProvider.get());

        case 10: // com.elnetec.storage.StorageManagerImpl
          return (T) new com.elnetec.storage.StorageManagerImpl(appComponent.contextProvider.get());

        case 11: // com.elnetec.diagnostics.WidevineDrmInfoProvider
          return (T) new com.elnetec.diagnostics.WidevineDrmInfoProvider();

        case 12: // com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl
          return (T) new com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl();

        case 13: // com.elnetec.login.LoginPresenter
          return (T) new com.elnetec.login.LoginPresenter(appComponent.notificationEventsProvider.get(), appComponent.appFlavorProvider.get(), appComponent.navigatorProvider.get(), appComponent.userSessionProvider.get(), appComponent.appTrackerProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.loginInteractorProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.deeplinkExtractorProvider.get(), appComponent.integerRelayProvider.get());

        case 14: // com.elnetec.interactor.LoginInteractor
          return (T) new com.elnetec.interactor.LoginInteractor(appComponent.appTrackerProvider.get(), appComponent.sessionRepositoryProvider.get(), appComponent.contentRepositoryProvider.get(), appComponent.tokenStoreProvider.get(), appComponent.jsonCacheProvider.get(), appComponent.userSessionProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.paramsUseCaseProvider.get(), appComponent.networkDiagnosticActionProvider.get());

        case 15: // com.elnetec.network.api.impl.SessionRepositoryImpl
          return (T) new com.elnetec.network.api.impl.SessionRepositoryImpl(appComponent.authApiProvider.get(), appComponent.entityMapperProvider.get(), appComponent.playerSettingsProvider.get());

        case 16: // com.elnetec.network.interceptor.ApiErrorInterceptor
          return (T) new com.elnetec.network.interceptor.ApiErrorInterceptor(appComponent.gsonProvider.get(), appComponent.navigatorProvider.get(), appComponent.dialogViewProvider.get());

        case 17: // com.elnetec.network.interceptor.CacheInterceptor
          return (T) new com.elnetec.network.interceptor.CacheInterceptor(appComponent.downloadAllowanceProvider.get());

        case 18: // com.elnetec.network.interceptor.OfflineModeInterceptor
          return (T) new com.elnetec.network.interceptor.OfflineModeInterceptor(appComponent.downloadAllowanceProvider.get());

        case 19: // com.elnetec.network.interceptor.UserAgentInterceptor
          return (T) new com.elnetec.network.interceptor.UserAgentInterceptor(appComponent.stringProvider.get());

        case 20: // com.elnetec.network.interceptor.LoggingInterceptor
          return (T) new com.elnetec.network.interceptor.LoggingInterceptor(appComponent.redactingLoggerProvider.get(), appComponent.firebaseHelperProvider.get());

        case 21: // com.elnetec.app.feature.navigation.DialogViewImpl
          return (T) new com.elnetec.app.feature.navigation.DialogViewImpl(appComponent.mainNavigatorProvider.get(), appComponent.errorMessageProviderProvider.get());

        case 22: // com.elnetec.network.interceptor.RedactingLogger
          return (T) new com.elnetec.network.interceptor.RedactingLogger();

        case 23: // com.elnetec.data.storage.ApiEntityMapper
          return (T) new com.elnetec.data.storage.ApiEntityMapper(appComponent.facetQueryBuilderProvider.get());

        case 24: // com.elnetec.data.storage.DefaultFacetQueryBuilder
          return (T) new com.elnetec.data.storage.DefaultFacetQueryBuilder();

        case 25: // com.elnetec.network.api.impl.MainApiContentRepository
          return (T) new com.elnetec.network.api.impl.MainApiContentRepository(appComponent.mainApiProvider.get(), appComponent.entityMapperProvider.get(), appComponent.textFlowSourceProvider.get(), appComponent.provideManufacturerAndModelProvider.get());

        case 26: // com.elnetec.network.interceptor.AuthorizationInterceptor
          return (T) new com.elnetec.network.interceptor.AuthorizationInterceptor(appComponent.tokenStoreProvider.get());

        case 27: // com.elnetec.network.auth.TokenAuthenticator
          return (T) new com.elnetec.network.auth.TokenAuthenticator(appComponent.tokenStoreProvider.get(), appComponent.tokenRefresherProvider.get());

        case 28: // com.elnetec.network.interceptor.CommandCacheInterceptor
          return (T) new com.elnetec.network.interceptor.CommandCacheInterceptor(appComponent.jsonCacheProvider.get());

        case 29: // com.elnetec.network.interceptor.ServiceUnavailableInterceptor
          return (T) new com.elnetec.network.interceptor.ServiceUnavailableInterceptor(appComponent.sessionSettingsProvider.get());

        case 30: // com.elnetec.network.auth.TokenRefresherImpl
          return (T) new com.elnetec.network.auth.TokenRefresherImpl(appComponent.listRequestUseCaseProvider.get(), appComponent.navigatorProvider.get());

        case 31: // com.elnetec.repository.EntryPointRepository
          return (T) new com.elnetec.repository.EntryPointRepository(appComponent.sessionRepositoryProvider.get(), appComponent.entryPointCacheProvider.get());

        case 32: // java.lang.String
          return (T) com.elnetec.di.factory.UserAgentModule.INSTANCE.provideManufacturerAndModel();

        case 33: // com.elnetec.repository.UserSourceImpl
          return (T) new com.elnetec.repository.UserSourceImpl(appComponent.contentRepositoryProvider.get(), appComponent.userStoreProvider.get());

        case 34: // com.elnetec.repository.InboxPageRepositoryImpl
          return (T) new com.elnetec.repository.InboxPageRepositoryImpl(appComponent.contentRepositoryProvider.get(), appComponent.inboxPageDaoProvider.get());

        case 35: // com.elnetec.interactor.Navigator
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideNavigator(appComponent.playProgressSyncInteractorProvider.get());

        case 36: // com.elnetec.repository.AppConfigSourceImpl
          return (T) new com.elnetec.repository.AppConfigSourceImpl(appComponent.contentRepositoryProvider.get(), appComponent.appConfigStoreProvider.get());

        case 37: // com.elnetec.interactor.PlaybackSourceContract
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.providePlaybackSourceContract(appComponent.queueAllOfflineDownloadsInteractorProvider.get());

        case 38: // com.elnetec.repository.MediaSourceImpl
          return (T) new com.elnetec.repository.MediaSourceImpl(appComponent.contentRepositoryProvider.get(), appComponent.mediaStoreProvider.get(), appComponent.audioFilesStoreProvider.get(), appComponent.dashDaoProvider.get(), appComponent.urlRelayProvider.get(), appComponent.audiobookGeorestrictedErrorMapperProvider.get());

        case 39: // com.elnetec.domain.feature.playback.drm.DefaultOfflineLicenseHelperProvider
          return (T) new com.elnetec.domain.feature.playback.drm.DefaultOfflineLicenseHelperProvider(appComponent.drmSessionManagerProvider2Provider.get(), appComponent.eventDispatcherProvider.get());

        case 40: // com.elnetec.domain.feature.playback.drm.DrmLicenseExpirationRevalidatorProvider
          return (T) new com.elnetec.domain.feature.playback.drm.DrmLicenseExpirationRevalidatorProvider(appComponent.drmLicenseExpirationDateDaoProvider.get());

        case 41: // com.elnetec.interactor.OptionalItemSource
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideOptionalItemSource(appComponent.clubExposureVariantProviderProvider.get());

        case 42: // com.elnetec.repository.AudiobookSourceImpl
          return (T) new com.elnetec.repository.AudiobookSourceImpl(appComponent.contentRepositoryProvider.get(), appComponent.audiobookStoreProvider.get());

        case 43: // com.elnetec.domain.feature.playback.exoplayer.ExoPlayerAdapter
          return (T) new com.elnetec.domain.feature.playback.exoplayer.ExoPlayerAdapter(appComponent.simpleExoPlayerProvider.get(), appComponent.mediaSourceFactoryProvider.get(), appComponent.playerExceptionMapperProvider.get());

        case 44: // com.elnetec.app.feature.keychain.impl.KeyChainImpl
          return (T) new com.elnetec.app.feature.keychain.impl.KeyChainImpl(appComponent.contextProvider.get());

        case 45: // com.elnetec.domain.feature.playback.exoplayer.ExoMediaSourceFactory
          return (T) new com.elnetec.domain.feature.playback.exoplayer.ExoMediaSourceFactory(appComponent.extractorsFactoryProvider.get(), appComponent.factoryProvider3.get(), appComponent.factoryProvider.get(), appComponent.factoryProvider4.get(), appComponent.legacyEncryptedDataSourceFactoryProvider.get(), appComponent.drmSessionManagerProvider2Provider.get());

        case 46: // com.elnetec.domain.feature.playback.drm.DefaultDrmSessionManagerProvider
          return (T) new com.elnetec.domain.feature.playback.drm.DefaultDrmSessionManagerProvider(appComponent.mediaDrmCallbackProviderProvider.get(), appComponent.licenseExpirationRevalidatorProviderProvider.get());

        case 47: // com.elnetec.domain.feature.playback.drm.DefaultMediaDrmCallbackProvider
          return (T) new com.elnetec.domain.feature.playback.drm.DefaultMediaDrmCallbackProvider(appComponent.factoryProvider3.get(), appComponent.licenseUseCaseProvider.get());

        case 48: // com.elnetec.domain.feature.playback.exoplayer.DefaultPlayerExceptionMapper
          return (T) new com.elnetec.domain.feature.playback.exoplayer.DefaultPlayerExceptionMapper();

        case 49: // com.elnetec.domain.feature.playback.drm.LoggingDrmSessionEventDispatcher
          return (T) new com.elnetec.domain.feature.playback.drm.LoggingDrmSessionEventDispatcher();

        case 50: // com.elnetec.app.feature.deeplink.impl.DeeplinkExtractorImpl
          return (T) new com.elnetec.app.feature.deeplink.impl.DeeplinkExtractorImpl();

        case 51: // com.elnetec.category.view.CategoryPresenter
          return (T) new com.elnetec.category.view.CategoryPresenter(appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.dialogViewProvider.get(), appComponent.provideProductsPageUseCaseProvider.get(), appComponent.paramsListUseCaseProvider.get(), appComponent.urlBuilderProvider.get(), appComponent.userSessionProvider.get(), appComponent.appFlavorProvider.get(), appComponent.clubExposureFlagProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.enabledFlagRelayProvider.get(), appComponent.refreshRelayProvider.get());

        case 52: // com.elnetec.interactor.ProductsPageUseCase
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideProductsPageUseCase(appComponent.productsPageLoader2Provider.get());

        case 53: // com.elnetec.interactor.ProductsPageLoader2
          return (T) new com.elnetec.interactor.ProductsPageLoader2(appComponent.productsPageSourceProvider.get(), appComponent.urlBuilderProvider.get());

        case 54: // com.elnetec.repository.ProductsPageRepository
          return (T) new com.elnetec.repository.ProductsPageRepository(appComponent.contentRepositoryProvider.get(), appComponent.productsPageCacheProvider.get(), appComponent.productDaoProvider.get());

        case 55: // com.elnetec.interactor.ParamsListUseCase
          return (T) com.elnetec.di.factory.ProvidedFieldFactory.provide(appComponent.categoryLookupProvider.get());

        case 56: // com.elnetec.interactor.CategoryLookup
          return (T) new com.elnetec.interactor.CategoryLookup(appComponent.categoriesSourceProvider.get());

        case 57: // com.elnetec.repository.CategoriesRepository
          return (T) new com.elnetec.repository.CategoriesRepository(appComponent.contentRepositoryProvider.get(), appComponent.categoriesStoreProvider.get());

        case 58: // com.elnetec.presentation.screen.container.ContainerPresenter
          return (T) new com.elnetec.presentation.screen.container.ContainerPresenter(appComponent.notificationEventsProvider.get(), appComponent.fragmentNavigatorProvider.get());

        case 59: // com.elnetec.presentation.screen.main.inbox.InboxPresenter
          return (T) new com.elnetec.presentation.screen.main.inbox.InboxPresenter(appComponent.notificationEventsProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.inboxPageSourceProvider.get(), appComponent.dialogViewProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 60: // com.elnetec.deeplink.navigation.DeeplinkRouter
          return (T) new com.elnetec.deeplink.navigation.DeeplinkRouter(appComponent.mainNavigatorProvider.get(), appComponent.navigatorProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkExtractorProvider.get(), appComponent.deeplinkNavigatorHandlerProvider.get());

        case 61: // com.elnetec.deeplink.navigation.DeeplinkNavigatorImpl
          return (T) new com.elnetec.deeplink.navigation.DeeplinkNavigatorImpl(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.navigatorProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.toggleFavouriteUseCaseProvider.get(), appComponent.activationMethodCompletableUseCaseProvider.get(), appComponent.batchActionUseCaseProvider.get(), appComponent.playerActionUseCaseProvider.get(), appComponent.supportDebugInfoUseCaseProvider.get());

        case 62: // com.elnetec.repository.ProductSourceImpl
          return (T) new com.elnetec.repository.ProductSourceImpl(appComponent.contentRepositoryProvider.get(), appComponent.productDaoProvider.get());

        case 63: // com.elnetec.repository.ActivationMethodsSourceImpl
          return (T) new com.elnetec.repository.ActivationMethodsSourceImpl(appComponent.contentRepositoryProvider.get(), appComponent.jsonCacheProvider.get());

        case 64: // com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsPresenter
          return (T) new com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsPresenter(appComponent.notificationEventsProvider.get(), appComponent.attachmentDaoProvider.get(), appComponent.attachmentPlaybackProvider.get(), appComponent.deeplinkNavigatorProvider.get(), appComponent.dialogViewProvider.get());

        case 65: // com.elnetec.presentation.pack.PackPresenter
          return (T) new com.elnetec.presentation.pack.PackPresenter(appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.provideProductsPageUseCaseProvider.get(), appComponent.providePackFetcherProvider.get());

        case 66: // com.elnetec.interactor.PackFetcher
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.providePackFetcher(appComponent.getPackInteractorProvider.get());

        case 67: // com.elnetec.interactor.GetPackInteractor
          return (T) new com.elnetec.interactor.GetPackInteractor(appComponent.packSourceProvider.get());

        case 68: // com.elnetec.repository.PackSourceImpl
          return (T) new com.elnetec.repository.PackSourceImpl(appComponent.contentRepositoryProvider.get(), appComponent.packStoreProvider.get());

        case 69: // com.elnetec.diagnostics.FileLogTree
          return (T) new com.elnetec.diagnostics.FileLogTree(appComponent.userSessionProvider.get(), appComponent.logFilesManagerProvider.get());

        case 70: // com.elnetec.diagnostics.LogFilesManager
          return (T) new com.elnetec.diagnostics.LogFilesManager(appComponent.userSessionProvider.get(), appComponent.storageManagerProvider.get(), appComponent.cacheStorageProvider.get());

        case 71: // com.elnetec.domain.feature.widget.PlayerWidgetRefresher
          return (T) new com.elnetec.domain.feature.widget.PlayerWidgetRefresher(appComponent.contextProvider.get(), appComponent.imageLoaderProvider.get(), appComponent.playbackStateRelayProvider.get(), appComponent.playStateManagerProvider.get());

        case 72: // com.elnetec.presentation.screen.main.binding.HomePresenter
          return (T) new com.elnetec.presentation.screen.main.binding.HomePresenter(appComponent.notificationEventsProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.appFlavorProvider.get(), appComponent.homeListQueryProvider.get(), appComponent.screenCatalogUseCaseProvider.get(), appComponent.provideMainScreenItemsQueryProvider.get(), appComponent.unitRelayProvider.get());

        case 73: // com.elnetec.interactor.HomeListQuery
          return (T) com.elnetec.di.factory.ValidatedTrackFactory.proxyProvide(appComponent.homeQueryImplProvider.get());

        case 74: // com.elnetec.interactor.HomeQueryImpl
          return (T) new com.elnetec.interactor.HomeQueryImpl(appComponent.homeSourceProvider.get(), appComponent.attributionTrackerProvider.get());

        case 75: // com.elnetec.repository.HomeRepositoryImpl
          return (T) new com.elnetec.repository.HomeRepositoryImpl(appComponent.contentRepositoryProvider.get(), appComponent.homeStoreProvider.get());

        case 76: // com.elnetec.interactor.ScreenCatalogUseCase
          return (T) com.elnetec.di.factory.NetworkFactory.provideNetwork(appComponent.screenHomeInteractorProvider.get());

        case 77: // com.elnetec.interactor.ScreenHomeInteractor
          return (T) new com.elnetec.interactor.ScreenHomeInteractor(appComponent.screenSourceProvider.get(), appComponent.attributionTrackerProvider.get());

        case 78: // com.elnetec.repository.ScreenSourceImpl
          return (T) new com.elnetec.repository.ScreenSourceImpl(appComponent.contentRepositoryProvider.get(), appComponent.screenSyncStoreProvider.get(), appComponent.productDaoProvider.get());

        case 79: // com.elnetec.interactor.MainScreenItemsQuery
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideMainScreenItemsQuery(appComponent.homeSectionsProviderProvider.get());

        case 80: // com.elnetec.interactor.HomeSectionsProvider
          return (T) new com.elnetec.interactor.HomeSectionsProvider(appComponent.playerSettingsProvider.get(), appComponent.enabledFlagRelayProvider.get(), appComponent.clubExposureFlagProvider.get());

        case 81: // com.elnetec.auth.preauth.PreAuthPresenter
          return (T) new com.elnetec.auth.preauth.PreAuthPresenter(appComponent.notificationEventsProvider.get(), appComponent.navigatorProvider.get(), appComponent.firebaseHelperProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.dialogViewProvider.get());

        case 82: // com.elnetec.app.review.ProductReviewsPresenter
          return (T) new com.elnetec.app.review.ProductReviewsPresenter(appComponent.notificationEventsProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.getProductInteractorProvider.get(), appComponent.actionInteractorProvider.get(), appComponent.productReviewQueryProvider.get(), appComponent.provideProductReviewsUseCaseProvider.get(), appComponent.dialogViewProvider.get());

        case 83: // com.elnetec.interactor.ActionInteractor
          return (T) com.elnetec.di.factory.SubscriptionStateFactory.providesSubscriptionState(appComponent.reviewClickedHandlerProvider.get());

        case 84: // com.elnetec.interactor.ReviewClickedHandler
          return (T) new com.elnetec.interactor.ReviewClickedHandler(appComponent.userSessionProvider.get(), appComponent.deeplinkFactoryProvider.get(), appComponent.flagSourceProvider.get(), appComponent.deeplinkNavigatorProvider.get(), appComponent.navigatorProvider.get(), appComponent.dialogViewProvider.get());

        case 85: // com.elnetec.interactor.FlagSource
          return (T) com.elnetec.di.factory.ValidatedSourceFactory.proxyProvide(appComponent.productAvailabilityInteractorProvider.get());

        case 86: // com.elnetec.interactor.ProductAvailabilityInteractor
          return (T) new com.elnetec.interactor.ProductAvailabilityInteractor(appComponent.getProductInteractorProvider.get(), appComponent.audiobookLicenseInfoGetterProvider.get());

        case 87: // com.elnetec.interactor.ProductReviewQuery
          return (T) com.elnetec.di.factory.ProvidedEntryFactory.provide(appComponent.productReviewFetcherProvider.get());

        case 88: // com.elnetec.interactor.ProductReviewFetcher
          return (T) new com.elnetec.interactor.ProductReviewFetcher(appComponent.contentRepositoryProvider.get());

        case 89: // com.elnetec.interactor.ProductReviewsUseCase
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideProductReviewsUseCase(appComponent.productReviewsPageHandlerProvider.get());

        case 90: // com.elnetec.interactor.ProductReviewsPageHandler
          return (T) new com.elnetec.interactor.ProductReviewsPageHandler(com.elnetec.di.factory.ProvideProductReviewsPageSourceFactory.provideInstance(new com.elnetec.repository.ProductReviewsPageRepository(appComponent.contentRepositoryProvider.get(), com.elnetec.di.factory.SessionRecordFactory.provideSessionRecord())), appComponent.textFlowSourceProvider.get());

        case 91: // com.elnetec.i.b.forgotpass.ForgotPassPresenter
          return (T) new com.elnetec.i.b.forgotpass.ForgotPassPresenter(appComponent.notificationEventsProvider.get(), appComponent.passwordResetRequesterProvider.get(), appComponent.dialogViewProvider.get());

        case 92: // com.elnetec.interactor.PasswordResetRequester
          return (T) com.elnetec.di.factory.CheckedAliasFactory.provide(appComponent.apiPasswordResetRequesterProvider.get());

        case 93: // com.elnetec.interactor.ApiPasswordResetRequester
          return (T) new com.elnetec.interactor.ApiPasswordResetRequester(appComponent.contentRepositoryProvider.get());

        case 94: // com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerPresenter
          return (T) new com.elnetec.presentation.common.base.productlist.clubbanner.ClubBannerPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.textFlowSourceProvider.get(), appComponent.enabledFlagRelayProvider.get(), appComponent.fragmentNavigatorProvider.get());

        case 95: // com.elnetec.i.b.shelf.list.ShelfListPresenter
          return (T) new com.elnetec.i.b.shelf.list.ShelfListPresenter(appComponent.textFlowSourceProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.provideProductsPageUseCaseProvider.get());

        case 96: // com.elnetec.nolicense.AudiobookDetailsPresenter
          return (T) new com.elnetec.nolicense.AudiobookDetailsPresenter(appComponent.notificationEventsProvider.get(), appComponent.appFlavorProvider.get(), appComponent.navigatorProvider.get(), appComponent.deeplinkNavigatorProvider.get(), appComponent.userSessionProvider.get(), appComponent.deeplinkFactoryProvider.get(), appComponent.audiobookListQueryProvider.get(), appComponent.favouritesQueryProvider.get(), appComponent.audiobookLicenseInfoGetterProvider.get(), appComponent.toggleFavouriteUseCaseProvider.get(), appComponent.firebaseHelperProvider.get(), appComponent.networkOperatorCheckerProvider.get());

        case 97: // com.elnetec.repository.FavouritesRepository
          return (T) new com.elnetec.repository.FavouritesRepository(appComponent.contentRepositoryProvider.get(), appComponent.favouriteDaoProvider.get(), appComponent.productDaoProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.getProductInteractorProvider.get());

        case 98: // com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderPresenter
          return (T) new com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 99: // com.elnetec.webbrowser.WebBrowserPresenter
          return (T) new com.elnetec.webbrowser.WebBrowserPresenter(appComponent.notificationEventsProvider.get(), appComponent.deeplinkNavigatorProvider.get(), appComponent.userSessionProvider.get());

        case 100: // com.elnetec.agreements.AgreementsPresenter
          return (T) new com.elnetec.agreements.AgreementsPresenter(appComponent.notificationEventsProvider.get(), appComponent.appFlavorProvider.get(), appComponent.userSessionProvider.get(), appComponent.provideParamsLoaderProvider.get(), appComponent.regulationsLinksProviderProvider.get(), appComponent.navigatorProvider.get(), appComponent.appTrackerProvider.get());

        case 101: // com.elnetec.interactor.ParamsLoader
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideParamsLoader(appComponent.changeMarketingConsentInteractorProvider.get());

        case 102: // com.elnetec.interactor.ChangeMarketingConsentInteractor
          return (T) new com.elnetec.interactor.ChangeMarketingConsentInteractor(appComponent.contentRepositoryProvider.get(), appComponent.userSessionProvider.get(), appComponent.dialogViewProvider.get());

        case 103: // com.elnetec.recommendafter.RecommendAfterPresenter
          return (T) new com.elnetec.recommendafter.RecommendAfterPresenter(appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.playbackControlsProvider.get(), appComponent.navigatorProvider.get());

        case 104: // com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionPresenter
          return (T) new com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.DetailsDownloadActionPresenter(appComponent.appTrackerProvider.get(), appComponent.notificationEventsProvider.get(), appComponent.audiobookMediaInfoProviderProvider.get(), appComponent.dialogViewProvider.get(), appComponent.audiobookListQueryProvider.get(), appComponent.ratingsFetcherProvider.get(), appComponent.licenseRefreshInteractorProvider.get(), appComponent.downloadQueueUseCaseProvider.get());

        case 105: // com.elnetec.interactor.RatingsFetcher
          return (T) com.elnetec.di.factory.RatingsFetcherFactory.proxyProvideRatingsFetcher(appComponent.ratingsFetcherImplProvider.get());

        case 106: // com.elnetec.interactor.RatingsFetcherImpl
          return (T) new com.elnetec.interactor.RatingsFetcherImpl(appComponent.ratingsSourceProvider.get());

        case 107: // com.elnetec.repository.RatingsRepository
          return (T) new com.elnetec.repository.RatingsRepository(appComponent.contentRepositoryProvider.get(), appComponent.jsonCacheProvider.get());

        case 108: // com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressPresenter
          return (T) new com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressPresenter(appComponent.notificationEventsProvider.get(), appComponent.audiobookMediaInfoProviderProvider.get(), appComponent.dialogViewProvider.get(), appComponent.audiobookListQueryProvider.get(), appComponent.ratingsFetcherProvider.get(), appComponent.licenseRefreshInteractorProvider.get(), appComponent.downloadQueueUseCaseProvider.get());

        case 109: // com.elnetec.editreview.ProductReviewPresenter
          return (T) new com.elnetec.editreview.ProductReviewPresenter(appComponent.notificationEventsProvider.get(), appComponent.navigatorProvider.get(), appComponent.productReviewQueryProvider.get(), appComponent.rateProductActionProvider.get());

        case 110: // com.elnetec.interactor.RateProductAction
          return (T) com.elnetec.di.factory.PlaylistStoreFactory.get(appComponent.rateProductHandlerProvider.get());

        case 111: // com.elnetec.interactor.RateProductHandler
          return (T) new com.elnetec.interactor.RateProductHandler(appComponent.getProductInteractorProvider.get(), appComponent.contentRepositoryProvider.get(), appComponent.dialogViewProvider.get(), appComponent.ratingsFetcherProvider.get(), appComponent.shareMessageBuilderProvider.get(), appComponent.searchQueryRelayProvider.get());

        case 112: // com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressPresenter
          return (T) new com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressPresenter(appComponent.notificationEventsProvider.get(), appComponent.playProgressStoreProvider.get());

        case 113: // com.elnetec.presentation.screen.productcard.details.DetailsPresenter
          return (T) new com.elnetec.presentation.screen.productcard.details.DetailsPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkFactoryProvider.get(), appComponent.deeplinkNavigatorProvider.get(), appComponent.actionInteractorProvider.get(), appComponent.toggleFavouriteUseCaseProvider.get(), appComponent.dialogViewProvider.get());

        case 114: // com.elnetec.i.b.actions.ProductDetailPresenter
          return (T) new com.elnetec.i.b.actions.ProductDetailPresenter(appComponent.notificationEventsProvider.get(), appComponent.appFlavorProvider.get(), appComponent.getProductInteractorProvider.get(), appComponent.audiobookLicenseInfoGetterProvider.get(), appComponent.favouritesQueryProvider.get(), appComponent.toggleFavouriteUseCaseProvider.get(), appComponent.imageLoaderProvider.get(), appComponent.dialogViewProvider.get(), appComponent.shareMessageBuilderProvider.get(), appComponent.instaStorySharerProvider.get(), appComponent.navigatorProvider.get());

        case 115: // com.elnetec.presentation.screen.main.favourites.FavouritesPresenter
          return (T) new com.elnetec.presentation.screen.main.favourites.FavouritesPresenter(appComponent.navigatorProvider.get(), appComponent.deeplinkFactoryProvider.get(), appComponent.notificationEventsProvider.get());

        case 116: // com.elnetec.yours.YoursPresenter
          return (T) new com.elnetec.yours.YoursPresenter(appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appFlavorProvider.get(), appComponent.appTrackerProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.navigatorProvider.get(), appComponent.clubExposureFlagProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.recentlyPlayedQueryProvider.get(), appComponent.provideOptionalItemSourceProvider.get());

        case 117: // com.elnetec.interactor.RecentlyPlayedQuery
          return (T) com.elnetec.di.factory.RecentlyPlayedQueryFactory.proxyProvideRecentlyPlayedQuery(appComponent.recentlyPlayedProviderProvider.get());

        case 118: // com.elnetec.interactor.RecentlyPlayedProvider
          return (T) new com.elnetec.interactor.RecentlyPlayedProvider(appComponent.recentlyPlayedSourceProvider.get(), appComponent.playProgressStoreProvider.get(), appComponent.productDaoProvider.get(), appComponent.dialogViewProvider.get());

        case 119: // com.elnetec.repository.RecentlyPlayedRepositoryImpl
          return (T) new com.elnetec.repository.RecentlyPlayedRepositoryImpl(appComponent.contentRepositoryProvider.get(), appComponent.productDaoProvider.get(), appComponent.recentlyPlayedCache2Provider.get());

        case 120: // com.elnetec.interactor.OfferSource
          return (T) com.elnetec.di.factory.ValidatedSettingsFactory.proxyProvide(appComponent.storageChangeHandlerProvider.get());

        case 121: // com.elnetec.interactor.StorageChangeHandler
          return (T) new com.elnetec.interactor.StorageChangeHandler(appComponent.playerSettingsProvider.get(), appComponent.exoDownloadControllerProvider.get(), appComponent.mediaControlsProvider.get(), appComponent.cacheStorageProvider.get());

        case 122: // com.elnetec.presentation.screen.auth.common.AuthFieldValidator
          return (T) new com.elnetec.presentation.screen.auth.common.AuthFieldValidator(appComponent.inputValidatorProvider.get(), appComponent.notificationEventsProvider.get());

        case 123: // com.elnetec.presentation.screen.player.PlayerPresenter
          return (T) new com.elnetec.presentation.screen.player.PlayerPresenter(appComponent.notificationEventsProvider.get(), appComponent.favouritesQueryProvider.get(), appComponent.toggleFavouriteUseCaseProvider.get(), appComponent.playbackStateRelayProvider.get(), appComponent.attachmentPlaybackProvider.get(), appComponent.dialogViewProvider.get(), appComponent.navigatorProvider.get(), appComponent.favouriteProductsRelayProvider.get(), appComponent.appTrackerProvider.get());

        case 124: // com.elnetec.app.banner.ScreenCatalogPresenter
          return (T) new com.elnetec.app.banner.ScreenCatalogPresenter(appComponent.notificationEventsProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.refreshRelayProvider.get(), appComponent.screenListLoaderProvider.get(), appComponent.enabledFlagRelayProvider.get(), appComponent.provideMainScreenItemsQueryProvider.get());

        case 125: // com.elnetec.interactor.ScreenListLoader
          return (T) com.elnetec.di.factory.AccountRepositoryFactory.provideAccountRepository(appComponent.getScreenInteractorProvider.get());

        case 126: // com.elnetec.interactor.GetScreenInteractor
          return (T) new com.elnetec.interactor.GetScreenInteractor(appComponent.screenRepositoryProvider.get());

        case 127: // com.elnetec.repository.ScreenRepositoryImpl
          return (T) new com.elnetec.repository.ScreenRepositoryImpl(appComponent.contentRepositoryProvider.get(), appComponent.screenStoreProvider.get());

        case 128: // com.elnetec.productcard.navigation.ProductCardPresenter
          return (T) new com.elnetec.productcard.navigation.ProductCardPresenter(appComponent.notificationEventsProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.appFlavorProvider.get(), appComponent.appTrackerProvider.get(), appComponent.getProductInteractorProvider.get(), appComponent.audiobookListQueryProvider.get(), appComponent.providePackFetcherProvider.get(), appComponent.getUsedMediaContainerInteractorProvider.get(), appComponent.favouritesQueryProvider.get(), appComponent.favouriteProductsRelayProvider.get(), appComponent.playProgressUseCaseProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.mediaDownloadCommandHandlerProvider.get(), appComponent.audiobookLicenseInfoGetterProvider.get(), appComponent.podcastPromptRuleProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get());

        case 129: // com.elnetec.interactor.PlayProgressUseCase
          return (T) com.elnetec.di.factory.ChannelFactory.provideChannel(appComponent.playProgressSaverProvider.get());

        case 130: // com.elnetec.interactor.PlayProgressSaver
          return (T) new com.elnetec.interactor.PlayProgressSaver(appComponent.playProgressStoreProvider.get(), appComponent.contentRepositoryProvider.get());

        case 131: // com.elnetec.presentation.screen.player.controls.PlayerPresenter
          return (T) new com.elnetec.presentation.screen.player.controls.PlayerPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.mediaControlsProvider.get(), appComponent.playStateManagerProvider.get(), appComponent.playbackStateRelayProvider.get(), appComponent.snoozeRepositoryProvider.get(), appComponent.attachmentPlaybackProvider.get(), appComponent.cachePrefsAccessProvider.get(), appComponent.dialogViewProvider.get(), appComponent.disabledFlagRelayProvider.get());

        case 132: // com.elnetec.presentation.screen.main.MainPresenter
          return (T) new com.elnetec.presentation.screen.main.MainPresenter(appComponent.notificationEventsProvider.get(), appComponent.appFlavorProvider.get(), appComponent.appTrackerProvider.get(), appComponent.playbackStateRelayProvider.get(), appComponent.userSessionProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.playbackUseCaseProvider.get(), appComponent.deeplinkNavigatorProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.navigatorProvider.get());

        case 133: // com.elnetec.interactor.PlaybackUseCase
          return (T) com.elnetec.di.factory.ProvidePlaybackUseCaseFactory.provideInstance(appComponent.showAnonymousUserDialogInteractorProvider.get());

        case 134: // com.elnetec.interactor.ShowAnonymousUserDialogInteractor
          return (T) new com.elnetec.interactor.ShowAnonymousUserDialogInteractor(appComponent.userSessionProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.dialogViewProvider.get());

        case 135: // com.elnetec.catalog.picker.SettingsPresenter
          return (T) new com.elnetec.catalog.picker.SettingsPresenter(appComponent.notificationEventsProvider.get(), appComponent.appFlavorProvider.get(), appComponent.appTrackerProvider.get(), appComponent.navigatorProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.dialogViewProvider.get(), appComponent.licenseCheckerProvider.get(), appComponent.provideShelfActionProvider.get(), appComponent.providePlaybackTimeSaverProvider.get(), appComponent.urlBuilderProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.userSessionProvider.get(), appComponent.downloadedMediaDaoProvider.get(), appComponent.jsonCacheProvider.get(), appComponent.activeStatusProvider.get(), appComponent.audioControlProvider.get(), appComponent.supportEmailProviderProvider.get(), appComponent.provideAppVersionProvider.get());

        case 136: // com.elnetec.interactor.ShelfAction
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideShelfAction(appComponent.drmStateChangerProvider.get());

        case 137: // com.elnetec.interactor.DrmStateChanger
          return (T) new com.elnetec.interactor.DrmStateChanger(appComponent.playerSettingsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.providePlaybackLoaderProvider.get(), appComponent.mediaStoreProvider.get());

        case 138: // com.elnetec.interactor.PlaybackLoader
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.providePlaybackLoader(appComponent.downloadedMediaCleanerProvider.get());

        case 139: // com.elnetec.interactor.DownloadedMediaCleaner
          return (T) new com.elnetec.interactor.DownloadedMediaCleaner(appComponent.downloadIndexReaderProvider.get(), appComponent.downloadedMediaDaoProvider.get(), appComponent.deleteMediaCommandProvider.get());

        case 140: // com.elnetec.interactor.PlaybackTimeSaver
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.providePlaybackTimeSaver(appComponent.refreshDownloadedLicensesInteractorProvider.get());

        case 141: // com.elnetec.interactor.RefreshDownloadedLicensesInteractor
          return (T) new com.elnetec.interactor.RefreshDownloadedLicensesInteractor(appComponent.playbackEventCommandProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.dialogViewProvider.get());

        case 142: // java.lang.String
          return (T) com.elnetec.di.factory.UserAgentModule.INSTANCE.provideAppVersion();

        case 143: // com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderPresenter
          return (T) new com.elnetec.presentation.screen.main.categories.preferredlangsheader.PreferredLangsHeaderPresenter(appComponent.notificationEventsProvider.get(), appComponent.playbackInteractorProvider.get());

        case 144: // com.elnetec.interactor.PlaybackInteractor
          return (T) com.elnetec.di.factory.ProvidePlaybackInteractorFactory.provideInstance(appComponent.changePreferredLangsProvider.get());

        case 145: // com.elnetec.interactor.ChangePreferredLangs
          return (T) new com.elnetec.interactor.ChangePreferredLangs(appComponent.contentRepositoryProvider.get(), appComponent.userSessionProvider.get(), appComponent.refreshRelayProvider.get(), appComponent.dialogViewProvider.get());

        case 146: // com.elnetec.i.b.productlist.ProductListPresenter
          return (T) new com.elnetec.i.b.productlist.ProductListPresenter(appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.provideProductsPageUseCaseProvider.get());

        case 147: // com.elnetec.interactor.PlaybackCommand
          return (T) com.elnetec.di.factory.ListeningHistoryFactory.proxyBindPlaybackCommand(appComponent.changeEmailActionProvider.get());

        case 148: // com.elnetec.interactor.ChangeEmailAction
          return (T) new com.elnetec.interactor.ChangeEmailAction(appComponent.contentRepositoryProvider.get(), appComponent.userSessionProvider.get(), appComponent.dialogViewProvider.get());

        case 149: // com.elnetec.presentation.screen.yours.headeritem.YoursHeaderItemPresenter
          return (T) new com.elnetec.presentation.screen.yours.headeritem.YoursHeaderItemPresenter(appComponent.appTrackerProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.favouritesQueryProvider.get(), appComponent.downloadInfosQueryProvider.get(), appComponent.productsPageInteractorProvider.get(), appComponent.favouriteProductsRelayProvider.get(), appComponent.provideProductsPageUseCaseProvider.get(), appComponent.productListCallbackProvider.get(), appComponent.downloadStateRelayProvider.get(), appComponent.userSessionProvider.get(), appComponent.textFlowSourceProvider.get(), appComponent.productDaoProvider.get(), appComponent.deeplinkFactoryProvider.get(), appComponent.deeplinkNavigatorProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.notificationEventsProvider.get());

        case 150: // com.elnetec.interactor.DownloadInfosQuery
          return (T) com.elnetec.di.factory.ListenerFactory.provideListener(appComponent.downloadMediaInfoProviderProvider.get());

        case 151: // com.elnetec.interactor.DownloadMediaInfoProvider
          return (T) new com.elnetec.interactor.DownloadMediaInfoProvider(appComponent.notificationEventsProvider.get(), appComponent.downloadIndexReaderProvider.get(), appComponent.itemsUseCaseProvider.get(), appComponent.cacheStorageProvider.get(), appComponent.downloadStateRelayProvider.get());

        case 152: // com.elnetec.interactor.ProductsPageInteractor
          return (T) com.elnetec.di.factory.ServiceBindingFactory.provide(appComponent.productsPageUseCaseImplProvider.get());

        case 153: // com.elnetec.interactor.ProductsPageUseCaseImpl
          return (T) new com.elnetec.interactor.ProductsPageUseCaseImpl(appComponent.textFlowSourceProvider.get(), appComponent.provideProductsPageUseCaseProvider.get());

        case 154: // com.elnetec.catalog.selection.CatalogSelectionPresenter
          return (T) new com.elnetec.catalog.selection.CatalogSelectionPresenter(appComponent.notificationEventsProvider.get(), appComponent.userSessionProvider.get(), appComponent.jsonCacheProvider.get(), appComponent.dialogViewProvider.get());

        case 155: // com.elnetec.storagechoice.StorageChoicePresenter
          return (T) new com.elnetec.storagechoice.StorageChoicePresenter(appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.dialogViewProvider.get(), appComponent.storageManagerProvider.get(), appComponent.navigatorProvider.get());

        case 156: // com.elnetec.app.config.ShelfSearchPresenter
          return (T) new com.elnetec.app.config.ShelfSearchPresenter(appComponent.notificationEventsProvider.get(), appComponent.fragmentNavigatorProvider.get());

        case 157: // com.elnetec.network.interceptor.RequestBuilderInterceptor
          return (T) new com.elnetec.network.interceptor.RequestBuilderInterceptor();

        case 158: // com.elnetec.network.interceptor.ContentLengthInterceptor
          return (T) new com.elnetec.network.interceptor.ContentLengthInterceptor();

        case 159: // com.elnetec.changepassword.ChangePasswordPresenter
          return (T) new com.elnetec.changepassword.ChangePasswordPresenter(appComponent.notificationEventsProvider.get(), appComponent.batchQueryInteractorProvider.get(), appComponent.contentQueryInteractorProvider.get(), appComponent.paramsUseCaseProvider.get(), appComponent.userSessionProvider.get(), appComponent.dialogViewProvider.get(), appComponent.navigatorProvider.get());

        case 160: // com.elnetec.interactor.BatchQueryInteractor
          return (T) com.elnetec.di.factory.ValidatedStateFactory.proxyProvide(appComponent.changePasswordUseCaseProvider.get());

        case 161: // com.elnetec.interactor.ChangePasswordUseCase
          return (T) new com.elnetec.interactor.ChangePasswordUseCase(appComponent.contentRepositoryProvider.get());

        case 162: // com.elnetec.interactor.ContentQueryInteractor
          return (T) com.elnetec.di.factory.ProvideContentQueryInteractorFactory.provideInstance(appComponent.loginInteractorProvider.get());

        case 163: // com.elnetec.presentation.screen.main.home.screen.onboardingintro.OnboardingIntroPresenter
          return (T) new com.elnetec.presentation.screen.main.home.screen.onboardingintro.OnboardingIntroPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 164: // com.elnetec.clearDownloaded.ClearDownloadedPresenter
          return (T) new com.elnetec.clearDownloaded.ClearDownloadedPresenter(appComponent.notificationEventsProvider.get(), appComponent.clearDownloadedCommandProvider.get(), appComponent.deleteMediaCommandProvider.get(), appComponent.providePlaybackLoaderProvider.get(), appComponent.dialogViewProvider.get());

        case 165: // com.elnetec.interactor.ClearDownloadedCommand
          return (T) com.elnetec.di.factory.ApiResponseFactory.provide(appComponent.downloadedAudiobooksRepositoryProvider.get());

        case 166: // com.elnetec.interactor.DownloadedAudiobooksRepository
          return (T) new com.elnetec.interactor.DownloadedAudiobooksRepository(appComponent.downloadedMediaDaoProvider.get(), appComponent.getProductInteractorProvider.get(), appComponent.itemsUseCaseProvider.get());

        case 167: // com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubTogglePresenter
          return (T) new com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubTogglePresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.enabledFlagRelayProvider.get(), appComponent.playerSettingsProvider.get());

        case 168: // com.elnetec.activation.ActivateSubscriptionPresenter
          return (T) new com.elnetec.activation.ActivateSubscriptionPresenter(appComponent.userSessionProvider.get(), appComponent.appTrackerProvider.get(), appComponent.activationMethodsQueryProvider.get(), appComponent.deeplinkNavigatorProvider.get(), appComponent.navigatorProvider.get(), appComponent.deeplinkFactoryProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.notificationEventsProvider.get());

        case 169: // com.elnetec.cards.CardsPresenter
          return (T) new com.elnetec.cards.CardsPresenter(appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.appTrackerProvider.get(), appComponent.provideProductsPageUseCaseProvider.get(), appComponent.dialogViewProvider.get(), appComponent.getProductInteractorProvider.get());

        case 170: // com.elnetec.presentation.screen.main.categories.CategoriesPresenter
          return (T) new com.elnetec.presentation.screen.main.categories.CategoriesPresenter(appComponent.notificationEventsProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.appFlavorProvider.get(), appComponent.userSessionProvider.get(), appComponent.appTrackerProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.contentLangsInteractorProvider.get(), appComponent.categoriesInteractorProvider.get(), appComponent.refreshRelayProvider.get());

        case 171: // com.elnetec.interactor.ContentLangsInteractor
          return (T) com.elnetec.di.factory.OfflineFactory.provide(appComponent.contentLangsInteractorImplProvider.get());

        case 172: // com.elnetec.interactor.ContentLangsInteractorImpl
          return (T) new com.elnetec.interactor.ContentLangsInteractorImpl(appComponent.contentLangsSourceProvider.get());

        case 173: // com.elnetec.repository.ContentLangsRepository
          return (T) new com.elnetec.repository.ContentLangsRepository(appComponent.contentRepositoryProvider.get(), appComponent.contentLangsStoreProvider.get());

        case 174: // com.elnetec.interactor.CategoriesInteractor
          return (T) com.elnetec.di.factory.ProvidedCastFactory.provide(appComponent.categoriesHandlerProvider.get());

        case 175: // com.elnetec.interactor.CategoriesHandler
          return (T) new com.elnetec.interactor.CategoriesHandler(appComponent.categoriesSourceProvider.get());

        case 176: // com.elnetec.presentation.screen.onboard.OnboardPresenter
          return (T) new com.elnetec.presentation.screen.onboard.OnboardPresenter(appComponent.notificationEventsProvider.get(), appComponent.downloadAllowanceProvider.get(), appComponent.navigatorProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appConfigLoaderProvider.get(), appComponent.contentQueryInteractorProvider.get(), appComponent.appFlavorProvider.get());

        case 177: // com.elnetec.app.callbacks.StickyPlayerPresenter
          return (T) new com.elnetec.app.callbacks.StickyPlayerPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.navigatorProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.mediaControlsProvider.get(), appComponent.playStateManagerProvider.get(), appComponent.playbackStateRelayProvider.get(), appComponent.attachmentPlaybackProvider.get());

        case 178: // com.elnetec.presentation.screen.actions.downloadaction.DownloadActionPresenter
          return (T) new com.elnetec.presentation.screen.actions.downloadaction.DownloadActionPresenter(appComponent.provideProductCommandProvider.get(), appComponent.resetPassInteractorProvider.get(), appComponent.notificationEventsProvider.get(), appComponent.audiobookMediaInfoProviderProvider.get(), appComponent.dialogViewProvider.get(), appComponent.audiobookListQueryProvider.get(), appComponent.ratingsFetcherProvider.get(), appComponent.licenseRefreshInteractorProvider.get(), appComponent.downloadQueueUseCaseProvider.get());

        case 179: // com.elnetec.interactor.ProductCommand
          return (T) com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideProductCommand(appComponent.downloadPauserProvider.get());

        case 180: // com.elnetec.interactor.DownloadPauser
          return (T) new com.elnetec.interactor.DownloadPauser(appComponent.downloadIndexReaderProvider.get(), appComponent.exoDownloadControllerProvider.get());

        case 181: // com.elnetec.interactor.ResetPassInteractor
          return (T) com.elnetec.di.factory.TokenFactory2.provideToken(appComponent.downloadRemoverProvider.get());

        case 182: // com.elnetec.interactor.DownloadRemover
          return (T) new com.elnetec.interactor.DownloadRemover(appComponent.downloadIndexReaderProvider.get(), appComponent.exoDownloadControllerProvider.get());

        case 183: // com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselPresenter
          return (T) new com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 184: // com.elnetec.ui.screen.attachments.AttachmentsPresenter
          return (T) new com.elnetec.ui.screen.attachments.AttachmentsPresenter(appComponent.notificationEventsProvider.get(), appComponent.audiobookListQueryProvider.get());

        case 185: // com.elnetec.presentation.screen.main.home.screen.itemsets.ItemSetsPresenter
          return (T) new com.elnetec.presentation.screen.main.home.screen.itemsets.ItemSetsPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 186: // com.elnetec.downloads.DownloadsPresenter
          return (T) new com.elnetec.downloads.DownloadsPresenter(appComponent.productListCallbackProvider.get(), appComponent.downloadStateRelayProvider.get(), appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get());

        case 187: // com.elnetec.presentation.screen.main.home.legacy.list.HomeSectionListPresenter
          return (T) new com.elnetec.presentation.screen.main.home.legacy.list.HomeSectionListPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkExtractorProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 188: // com.elnetec.domain.feature.playback.exoplayer.ExoPlaybackController
          return (T) new com.elnetec.domain.feature.playback.exoplayer.ExoPlaybackController(com.elnetec.di.factory.SimpleExoPlayerFactory.proxyProvide(appComponent.playbackModule, appComponent.contextProvider.get()), appComponent.factoryProvider5.get());

        case 189: // com.elnetec.presentation.screen.main.binding.home.block.BannerBlockPresenter
          return (T) new com.elnetec.presentation.screen.main.binding.home.block.BannerBlockPresenter(appComponent.notificationEventsProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 190: // com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroPresenter
          return (T) new com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 191: // com.elnetec.presentation.screen.player.attachment.AttachmentPresenter
          return (T) new com.elnetec.presentation.screen.player.attachment.AttachmentPresenter(appComponent.notificationEventsProvider.get(), appComponent.dialogViewProvider.get());

        case 192: // com.elnetec.presentation.screen.main.home.screen.productgrid.ProductGridPresenter
          return (T) new com.elnetec.presentation.screen.main.home.screen.productgrid.ProductGridPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.fragmentNavigatorProvider.get());

        case 193: // com.elnetec.presentation.screen.main.binding.home.section.SliderPresenter
          return (T) new com.elnetec.presentation.screen.main.binding.home.section.SliderPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.deeplinkNavigatorProvider.get());

        case 194: // com.elnetec.presentation.screen.player.playlist.PlaylistPresenter
          return (T) new com.elnetec.presentation.screen.player.playlist.PlaylistPresenter(appComponent.notificationEventsProvider.get(), appComponent.dialogViewProvider.get(), appComponent.appTrackerProvider.get(), appComponent.playbackStateRelayProvider.get(), appComponent.mediaControlsProvider.get(), appComponent.mediaOutdateHandlerProvider.get());

        case 195: // com.elnetec.presentation.screen.player.details.PlayerDetailsPresenter
          return (T) new com.elnetec.presentation.screen.player.details.PlayerDetailsPresenter(appComponent.notificationEventsProvider.get(), appComponent.appFlavorProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.audiobookListQueryProvider.get(), appComponent.getProductInteractorProvider.get(), appComponent.audiobookLicenseInfoGetterProvider.get(), appComponent.favouritesQueryProvider.get(), appComponent.favouriteProductsRelayProvider.get());

        case 196: // com.elnetec.search.SearchLangsPresenter
          return (T) new com.elnetec.search.SearchLangsPresenter(appComponent.notificationEventsProvider.get(), appComponent.playerSettingsProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.catalogUseCaseProvider.get(), appComponent.contentLangsInteractorProvider.get(), appComponent.userSessionProvider.get(), appComponent.resetRelayProvider.get(), appComponent.contentLangRelayProvider.get());

        case 197: // com.elnetec.auth.register.RegisterPresenter
          return (T) new com.elnetec.auth.register.RegisterPresenter(appComponent.notificationEventsProvider.get(), appComponent.appTrackerProvider.get(), appComponent.sessionSettingsProvider.get(), appComponent.registerInteractorProvider.get(), appComponent.contentQueryInteractorProvider.get(), appComponent.navigatorProvider.get(), appComponent.dialogViewProvider.get(), appComponent.fragmentNavigatorProvider.get(), appComponent.integerRelayProvider.get());

        case 198: // com.elnetec.interactor.RegisterInteractor
          return (T) com.elnetec.di.factory.PurchaseFactory.providePurchase(appComponent.registerInteractorImplProvider.get());

        case 199: // com.elnetec.interactor.RegisterInteractorImpl
          return (T) new com.elnetec.interactor.RegisterInteractorImpl(appComponent.contentRepositoryProvider.get());

        case 200: // com.elnetec.content.languages.ContentLangsPresenter
          return (T) new com.elnetec.content.languages.ContentLangsPresenter(appComponent.notificationEventsProvider.get(), appComponent.contentLangsInteractorProvider.get(), appComponent.userSessionProvider.get(), appComponent.playbackInteractorProvider.get());

        case 201: // com.elnetec.domain.feature.playback.browser.AndroidAutoBrowser
          return (T) new com.elnetec.domain.feature.playback.browser.AndroidAutoBrowser(appComponent.contextProvider.get(), appComponent.appFlavorProvider.get(), appComponent.notificationEventsProvider.get(), appComponent.favouritesQueryProvider.get(), com.elnetec.di.factory.ImplUnwrapper.INSTANCE.provideProductsPageSource(com.elnetec.interactor.ProductsPageLoaderFactory.newInstance(appComponent.textFlowSourceProvider.get(), appComponent.urlBuilderProvider.get(), appComponent.contentRepositoryProvider.get())), appComponent.productsPageQueryProvider.get(), appComponent.productListCallbackProvider.get(), appComponent.browserMediaIdConverterProvider.get());

        case 202: // com.elnetec.domain.feature.playback.browser.BrowserMediaIdConverter
          return (T) new com.elnetec.domain.feature.playback.browser.BrowserMediaIdConverter(appComponent.gsonProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }

  /** The @Inject fields that every activity has from BaseMvpActivity. */
  private void injectBaseMvpActivity(com.elnetec.presentation.base.BaseMvpActivity instance) {
    instance.setAppTracker(appTrackerProvider.get());
    instance.setDeeplinkNavigator(deeplinkNavigatorProvider.get());
    instance.setErrorMessageProvider(errorMessageProviderProvider.get());
    instance.setNavigator(mainNavigatorProvider.get());
    instance.setMediaControls(mediaControlsProvider.get());
    instance.setNotificationEvents(notificationEventsProvider.get());
  }

}
