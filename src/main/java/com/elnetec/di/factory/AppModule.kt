/*
 * Gathers factory functions for app-wide dependencies. A few of them build objects from Android
 * resources and SharedPreferences, and the rest hand back an implementation typed as its
 * interface. provideAppPrefs and provideCachePrefs open two separate private preference files, and
 * provideUpgradeVersionCheck reads a value from the first and then overwrites it. Except for the
 * AppsFlyer singleton, nothing here caches a result. Whether callers share one instance is decided
 * by whatever invokes these functions. A few entries near the end delegate to earlier functions,
 * so the same object can be reached under two names.
 */
package com.elnetec.di.factory

import android.content.Context
import android.content.res.Resources
import com.appsflyer.AppsFlyerLib
import com.elnetec.AppFlavor
import com.elnetec.app.async.SchedulerPair
import com.elnetec.app.wiring.storage.ActivityTracker
import com.elnetec.app.wiring.storage.InactivityTracker
import com.elnetec.notification.StoppedNotificationFactory
import com.elnetec.notification.StoppedNotifications
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.app.feature.account.AccountRepository
import com.elnetec.app.feature.account.AccountRepositoryImpl
import com.elnetec.playback.attachment.AttachmentPlayback
import com.elnetec.app.wiring.storage.InputValidator
import com.elnetec.app.wiring.storage.prefs.InputValidatorImpl
import com.elnetec.di.player.AttachmentPlaybackPresenter
import com.elnetec.network.auth.TokenRefresher
import com.elnetec.network.auth.TokenRefresherImpl
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.ui.dialog.Navigator
import com.elnetec.ui.dialog.NavigatorImpl
import com.elnetec.app.util.VersionComparator
import com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl
import com.elnetec.app.util.VersionComparatorImpl
import com.elnetec.app.wiring.storage.cache.AgreementTextSource
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.app.feature.content.legal.FragmentNavigatorImpl
import com.elnetec.app.wiring.storage.cache.LocalizedAgreementText
import com.elnetec.app.wiring.storage.cache.RegulationsLinksProvider
import com.elnetec.app.wiring.storage.cache.UserRegulationsLinksProvider
import com.elnetec.deeplink.navigation.DeeplinkExtractor
import com.elnetec.app.feature.deeplink.impl.DeeplinkExtractorImpl
import com.elnetec.diagnostics.NetworkDiagnosticTest
import com.elnetec.diagnostics.NetworkDiagnosticTestImpl
import com.elnetec.diagnostics.DrmInfoProvider
import com.elnetec.diagnostics.WidevineDrmInfoProvider
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.deeplink.navigation.DeeplinkNavigatorHandler
import com.elnetec.deeplink.navigation.DeeplinkNavigatorImpl
import com.elnetec.deeplink.navigation.DeeplinkRouter
import com.elnetec.ui.dialog.DialogView
import com.elnetec.app.feature.navigation.DialogViewImpl
import com.elnetec.ui.error.ErrorMessageFormatter
import com.elnetec.ui.error.ErrorMessageProvider
import com.elnetec.app.wiring.storage.cache.Fallback404UrlProvider
import com.elnetec.app.wiring.storage.cache.FallbackUrlProvider
import com.elnetec.download.session.AudiobookMediaInfoCache
import com.elnetec.download.session.AudiobookMediaInfoProvider
import com.elnetec.app.feature.notification.DeeplinkResolver
import com.elnetec.app.feature.notification.DeeplinkResolverImpl
import com.elnetec.h.g.image.GlideImageLoader
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.ui.dialog.MainNavigator
import com.elnetec.app.feature.platform.MainNavigatorImpl
import com.elnetec.h.g.prompt.PromptCondition
import com.elnetec.h.g.prompt.PromptConditionChecker
import com.elnetec.app.async.DelayedAction
import com.elnetec.source.notification.TaskScheduler
import com.elnetec.h.g.instagram.InstaStorySharer
import com.elnetec.h.g.instagram.InstaStorySharerImpl
import com.elnetec.h.g.podcast.PodcastPromptRule
import com.elnetec.h.g.podcast.PodcastPromptRuleImpl
import com.elnetec.storage.StorageManager
import com.elnetec.storage.StorageManagerImpl
import com.elnetec.app.wiring.session.UpgradeVersionCheck
import com.elnetec.app.util.UrlBuilder
import com.elnetec.app.util.UrlBuilderImpl
import com.elnetec.analytics.AppsFlyerAttributionTracker
import com.elnetec.notification.AttachmentNotificationFactory
import com.elnetec.notification.AttachmentNotifications
import com.elnetec.analytics.AttributionTracker
import com.elnetec.oauth.webview.OAuthUrlHelper
import com.elnetec.h.g.instagram.ShareMessageBuilder
import com.elnetec.oauth.webview.OAuthUrlHelperImpl
import com.elnetec.h.g.instagram.ShareMessageBuilderImpl
import com.elnetec.analytics.AppTracker
import com.elnetec.app.util.DeviceInfo2
import com.elnetec.analytics.firebase.FirebaseAnalyticsTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.app.wiring.storage.prefs.UserSessionImpl
import com.elnetec.bundle.compatLocale as getCompatLocale
import com.elnetec.app.factory.pairs.LicenseChecker
import com.elnetec.app.factory.pairs.OfflineLicenseChecker
import com.elnetec.app.wiring.session.UpgradeRegistry
import com.elnetec.app.wiring.session.UpgradeSource
import com.elnetec.clubexposure.ClubExposureFlag
import com.elnetec.clubexposure.ClubExposureFlagImpl
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.settings.converter.AutoSnoozeSettingsConverter
import com.elnetec.settings.converter.HeadphonesButtonActionConverter
import com.elnetec.settings.converter.WaitForWifiConverter
import com.elnetec.preferences.AppPreferences
import com.elnetec.preferences.RxUserSettings
import com.elnetec.app.provider.ParagraphShortener
import com.elnetec.app.provider.Shortener
import com.elnetec.di.sync.UserDataSynchronizer
import com.elnetec.di.sync.UserDataSynchronizerImpl
import com.elnetec.domain.feature.playback.PlaybackControls
import com.elnetec.domain.feature.playback.autoplay.AutoPlayRecommendations
import com.elnetec.network.cache.Clearable
import com.elnetec.network.cache.CompositeCache
import com.elnetec.ui.home.HomeInteractor
import com.elnetec.ui.home.HomeInteractorImpl
import com.elnetec.data.storage.DefaultFacetQueryBuilder
import com.elnetec.data.storage.FacetQueryBuilder
import com.elnetec.storage.AndroidCacheStorage
import com.elnetec.storage.CacheStorage
import com.elnetec.app.lifecycle.ForegroundState
import com.elnetec.app.lifecycle.ForegroundStateHolder
import com.elnetec.notification.OutdatedNotificationFactory
import com.elnetec.notification.OutdatedNotifications
import com.elnetec.ui.main.screen.support.ViewStateStore
import com.elnetec.ui.main.screen.support.ViewStateStoreImpl
import com.f2prateek.rx.preferences2.RxSharedPreferences

object AppModule {

    /**
     * Despite its name, this returns a PrettyTime formatter rather than a Resources wrapper. The
     * formatter takes its locale from the resources through the compatLocale extension, imported
     * here as getCompatLocale, so relative-time text follows the resources' current locale.
     */
    fun provideResourcesWrapper(resources: Resources): org.ocpsoft.prettytime.PrettyTime =
        org.ocpsoft.prettytime.PrettyTime(resources.getCompatLocale())

    fun provideProductFlavor(): AppFlavor {
        // If findByBuildConfigName does not recognise the name, this throws rather than returning null, so a
        // bad name fails on the first request.
        return AppFlavor.findByBuildConfigName("lite") ?: throw IllegalStateException("Current product flavor is not recognized")
    }

    /**
     * Builds AppPreferences over the private "app_preferences" file and fills in three first-run
     * values before returning it. Each value is written only while it still equals its sentinel.
     * The first call after install stores them, and later calls leave them unchanged.
     */
    fun provideAppPrefs(context: Context,
                        autoSnoozeSettingsConverter: AutoSnoozeSettingsConverter,
                        headphonesButtonDoubleClickActionConverter: HeadphonesButtonActionConverter,
                        waitForWifiConverter: WaitForWifiConverter): PlayerSettings {
        // The Rx wrapper and the plain Context are both handed to AppPreferences, so reactive and
        // direct reads go to the same "app_preferences" file.
        val prefs = RxSharedPreferences.create(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))
        val appPrefs = AppPreferences(context, prefs, autoSnoozeSettingsConverter, headphonesButtonDoubleClickActionConverter, waitForWifiConverter)
        // "storage_path_uninitialized" is the sentinel. If it is still present, the app's internal
        // files directory becomes the storage path. Once any other path is stored, this branch is
        // skipped.
        if (appPrefs.getStoragePath() == "storage_path_uninitialized") {
            appPrefs.setStoragePath(context.filesDir.absolutePath)
        }
        // The device id is generated by DeviceInfo2.getDeviceUuid and stored as a string only
        // while the sentinel is present. After that it keeps the same value on every later call.
        if (appPrefs.getDeviceId() == "device_id_uninitialized") {
            appPrefs.setDeviceId(DeviceInfo2.getDeviceUuid(context).toString())
        }
        // -1 marks an unset install date. The current wall-clock time is recorded at the first
        // call that sees -1, and that value is kept from then on.
        if (appPrefs.getAppInstallDateInMs() == -1L) {
            appPrefs.setAppInstallDateInMs(System.currentTimeMillis())
        }
        return appPrefs
    }

    /**
     * AppsFlyerLib.getInstance returns the library's process-wide instance, so every call yields
     * the same object.
     */
    fun provideAppsFlyer(): AppsFlyerLib = AppsFlyerLib.getInstance()

    /**
     * Uses a second preference file, "cache_preferences", kept apart from "app_preferences". Both
     * constructor arguments of RxUserSettings wrap the same SharedPreferences instance, so plain
     * and reactive access see the same data.
     */
    fun provideCachePrefs(context: Context): SessionSettings {
        val prefs = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE)
        return RxUserSettings(prefs, RxSharedPreferences.create(prefs))
    }


    /**
     * The order matters here. The previous version code is read into the check first, and only
     * then overwritten with the fixed 1868. Reversing the two steps would make every check compare
     * against 1868.
     */
    fun provideUpgradeVersionCheck(appPrefs: PlayerSettings): UpgradeVersionCheck {
        val upgradeVersionCheck = UpgradeVersionCheck(appPrefs.getLastKnownVersionCode())
        // Example: if prefs held 1800, the returned check is built with 1800 and prefs now hold
        // 1868. A second call in the same install then builds a check with 1868. Each call writes,
        // including calls made through bind below.
        appPrefs.setLastKnownVersionCode(1868)
        return upgradeVersionCheck
    }

    /**
     * This and the following bind functions return their argument unchanged, typed as the
     * interface on the right. They create no object, so the instance's lifetime is that of
     * whatever supplied impl.
     */
    fun bindDrmInfoProvider(impl: WidevineDrmInfoProvider): DrmInfoProvider = impl
    fun bindAudiobookMediaInfoProvider(impl: AudiobookMediaInfoCache): AudiobookMediaInfoProvider = impl
    fun bindOutdatedNotificationFactory(impl: OutdatedNotifications): OutdatedNotificationFactory = impl
    fun bindMainNavigator(impl: MainNavigatorImpl): MainNavigator = impl
    fun bindNetworkDiagnosticTest(impl: NetworkDiagnosticTestImpl): NetworkDiagnosticTest = impl
    fun bindLicenseChecker(impl: OfflineLicenseChecker): LicenseChecker = impl
    fun bindClearable(impl: CompositeCache): Clearable = impl
    fun bindOAuthUrlHelper(impl: OAuthUrlHelperImpl): OAuthUrlHelper = impl
    fun bindTaskScheduler(impl: DelayedAction): TaskScheduler = impl
    fun bindImageLoader(impl: GlideImageLoader): ImageLoader = impl
    fun bindPromptCondition(impl: PromptConditionChecker): PromptCondition = impl
    fun bindPlaybackControls(impl: AutoPlayRecommendations): PlaybackControls = impl
    fun bindAgreementTextSource(impl: LocalizedAgreementText): AgreementTextSource = impl
    fun bindRegulationsLinksProvider(impl: UserRegulationsLinksProvider): RegulationsLinksProvider = impl
    fun bindShareMessageBuilder(impl: ShareMessageBuilderImpl): ShareMessageBuilder = impl
    fun bindInstaStorySharer(impl: InstaStorySharerImpl): InstaStorySharer = impl
    fun bindPodcastPromptRule(impl: PodcastPromptRuleImpl): PodcastPromptRule = impl
    fun bindStorageManager(impl: StorageManagerImpl): StorageManager = impl
    fun bindUserDataSynchronizer(impl: UserDataSynchronizerImpl): UserDataSynchronizer = impl
    fun bindTokenRefresher(impl: TokenRefresherImpl): TokenRefresher = impl
    fun bindUpgradeSource(impl: UpgradeRegistry) : UpgradeSource = impl
    fun bindUrlBuilder(impl: UrlBuilderImpl): UrlBuilder = impl
    fun bindUserSession(impl: UserSessionImpl): UserSession = impl
    fun bindNavigator(impl: NavigatorImpl): Navigator = impl
    fun bindVersionComparator(impl: VersionComparatorImpl): VersionComparator = impl
    fun bindForegroundState(impl: ForegroundStateHolder): ForegroundState = impl
    fun bindAppTracker(impl: FirebaseAnalyticsTracker): AppTracker = impl
    fun bindAttributionTracker(impl: AppsFlyerAttributionTracker): AttributionTracker = impl
    fun bindAttachmentNotificationFactory(impl: AttachmentNotifications): AttachmentNotificationFactory = impl
    fun bindAttachmentPlayback(impl: AttachmentPlaybackPresenter): AttachmentPlayback = impl
    fun bindInputValidator(impl: InputValidatorImpl): InputValidator = impl
    fun bindDeeplinkResolver(impl: DeeplinkResolverImpl): DeeplinkResolver = impl
    fun bindDeeplinkExtractor(impl: DeeplinkExtractorImpl): DeeplinkExtractor = impl
    fun bindDeeplinkFactory(impl: DeeplinkFactoryImpl): DeeplinkFactory = impl
    fun bindDeeplinkNavigator(impl: DeeplinkRouter): DeeplinkNavigator = impl
    fun bindDeeplinkNavigatorHandler(impl: DeeplinkNavigatorImpl): DeeplinkNavigatorHandler = impl
    fun bindDialogView(impl: DialogViewImpl): DialogView = impl
    fun bindErrorMessageProvider(impl: ErrorMessageFormatter): ErrorMessageProvider = impl
    fun bindFallbackUrlProvider(impl: Fallback404UrlProvider): FallbackUrlProvider = impl
    fun bindCacheStorage(impl: AndroidCacheStorage): CacheStorage = impl
    fun bindFacetQueryBuilder(impl: DefaultFacetQueryBuilder): FacetQueryBuilder = impl
    fun bindFragmentNavigator(impl: FragmentNavigatorImpl): FragmentNavigator = impl
    fun bindShortener(impl: ParagraphShortener): Shortener = impl
    fun bindClubExposureFlag(impl: ClubExposureFlagImpl): ClubExposureFlag = impl
    fun bindViewStateStore(impl: ViewStateStoreImpl): ViewStateStore = impl
    fun bindHomeInteractor(impl: HomeInteractorImpl): HomeInteractor = impl
    fun bindAccountRepository(impl: AccountRepositoryImpl): AccountRepository = impl
    /**
     * Delegates to provideProductFlavor, so it throws in the same way when the flavor name is not
     * recognised.
     */
    fun provideApp(): AppFlavor = provideProductFlavor()
    /**
     * Calls provideUpgradeVersionCheck and has the same side effect: it stores 1868 as the last
     * known version code.
     */
    fun bind(appPrefs: PlayerSettings): UpgradeVersionCheck = provideUpgradeVersionCheck(appPrefs)
    /**
     * Works like the bind functions above: it returns the SchedulerPair unchanged, typed as
     * NotificationEvents.
     */
    fun verifySchedulerPair(impl: SchedulerPair): NotificationEvents = impl
    fun provideStoppedNotificationFactory(impl: StoppedNotifications): StoppedNotificationFactory = impl
    /**
     * The InactivityTracker implementation is exposed under the ActivityTracker interface.
     */
    fun bindActivityTracker(impl: InactivityTracker): ActivityTracker = impl
}
