/*
 * Routes app lifecycle callbacks to the rest of the app. onAppCreated starts a fixed list of
 * background features through their start() methods and records an app-open analytics event.
 * onAppForeground sets the shared ForegroundState, marks user activity, refreshes push and
 * remote-config data, and launches three one-shot interactors. onAppBackground only clears the
 * foreground flag, so nothing started at creation is stopped and those features keep running for
 * the life of the process. The shown start() implementations subscribe anew on every call, so
 * onAppCreated is expected to run once.
 */
package com.elnetec.app.lifecycle

import android.content.Context
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.app.wiring.storage.ActivityTracker
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.h.g.shortcut.UpdateShortcutsFeature
import com.elnetec.snooze.AutoSnoozeFeature
import com.elnetec.snooze.SnoozeContract as SnoozeShakeFeature
import com.elnetec.analytics.AppTracker
import com.elnetec.interactor.AudiobookEventCommand as OfferRatingAppInteractor
import com.elnetec.interactor.NetworkDiagnosticAction as RefreshUserDataInteractor
import com.elnetec.interactor.LicenseRefreshInteractor as TriggerDownloadQueueInteractor
import com.elnetec.di.factory2.AccessCheckTask
import com.elnetec.di.factory2.AutoPauseFeature
import com.elnetec.di.factory2.BadgeTask
import com.elnetec.di.factory2.FadeOutTask
import com.elnetec.di.factory2.PlaylistTask as HandleStoragesChanges
import com.elnetec.di.factory2.PlaybackSyncManager as InitPlaylistOnPrefChange
import com.elnetec.di.factory2.OtherDevicePlayingCheckFeature
import com.elnetec.di.factory2.PlayProgressSync
import com.elnetec.di.factory2.DownloadManager2 as RetryDownloadsWhenAllowanceGained
import com.elnetec.di.factory2.AudiobookSync as StopStreamingWhenAllowanceLost
import com.elnetec.di.factory2.SyncTriggerFeature
import com.elnetec.di.factory2.TrackingTask
import com.elnetec.di.factory2.StartupTask as UploadLogs
import com.elnetec.di.factory2.WidgetTriggerFeature
import com.elnetec.domain.feature.playback.PlaybackControls as RecommendAfterFeature
import com.elnetec.domain.feature.push.FirebaseHelper
import com.elnetec.domain.feature.push.TokenSyncContract
import com.elnetec.data.analytics.SessionSettings as CachePrefs
import com.elnetec.bundle.execute as executeCompletable
import timber.log.Timber

/**
 * Keeps no state besides the injected references, so every lifecycle effect lives in the
 * collaborators and this class only decides which of them run at each callback.
 */
class AppLifecycleCoordinator(
    private val schedulers: SchedulersProvider,
    private val foregroundState: ForegroundState,
    private val appTracker: AppTracker,
    private val userActivityDetector: ActivityTracker,
    private val cachePrefs: CachePrefs,
    private val triggerWidget: WidgetTriggerFeature,
    private val triggerSync: SyncTriggerFeature,
    private val initPlaylistOnPrefChange: InitPlaylistOnPrefChange,
    private val savePlaybackProgress: PlayProgressSync,
    private val handleStoragesChanges: HandleStoragesChanges,
    private val updateIconBadgeCount: BadgeTask,
    private val updateUserProperties: TrackingTask,
    private val uploadLogs: UploadLogs,
    private val sendUpdatedFirebaseIdToServer: TokenSyncContract,
    private val autoPauseWhenAppInactive: AutoPauseFeature,
    private val checkIfOtherDeviceIsPlayingWhilePlaying: OtherDevicePlayingCheckFeature,
    private val retryDownloadsWhenAllowanceGained: RetryDownloadsWhenAllowanceGained,
    private val stopStreamingWhenAllowanceLost: StopStreamingWhenAllowanceLost,
    private val checkLicenseToListen: AccessCheckTask,
    private val fadeOutSample: FadeOutTask,
    private val updateShortcuts: UpdateShortcutsFeature,
    private val autoSnoozeFeature: AutoSnoozeFeature,
    private val snoozeShakeFeature: SnoozeShakeFeature,
    private val recommendAfterFeature: RecommendAfterFeature,
    private val offerRatingAppInteractor: OfferRatingAppInteractor,
    private val firebaseWrapper: FirebaseHelper,
    private val triggerDownloadQueueInteractor: TriggerDownloadQueueInteractor,
    private val refreshUserDataInteractor: RefreshUserDataInteractor,
    private val notificationManagerWrapper: NotificationManagerWrapper
) : AppLifecycleObserver {

    // Only the flag changes here; subscriptions started in onAppCreated, such as auto-pause and
    // the other-device check, stay active while the app is in background.
    override fun onAppBackground(context: Context) {
        Timber.d("appInBackground")
        foregroundState.setBackground()
    }

    override fun onAppForeground(context: Context) {
        Timber.d("appInForeground")
        foregroundState.setForeground()
        // Recording activity on each return to foreground tells ActivityTracker the user is active
        // again, which is the signal AutoPauseController filters on when it is given the same
        // tracker.
        userActivityDetector.markActivity()

        firebaseWrapper.fetchFirebaseToken()
        firebaseWrapper.updateRemoteConfigIfNeeded()

        // Each of the three interactors builds its work with provide() and hands it to
        // executeCompletable with the shared schedulers; no result is read back here.
        triggerDownloadQueueInteractor.provide().executeCompletable(schedulers)

        refreshUserDataInteractor.provide().executeCompletable(schedulers)

        offerRatingAppInteractor.provide().executeCompletable(schedulers)

        // Cancels the notification posted under id 4137 each time the app comes to foreground.
        notificationManagerWrapper.cancel(4137)
    }

    override fun onAppCreated(context: Context) {
        Timber.d("appCreated")

        triggerWidget.start()
        triggerSync.start()
        initPlaylistOnPrefChange.start()
        savePlaybackProgress.start()
        handleStoragesChanges.start()
        updateIconBadgeCount.start()
        updateUserProperties.start()
        uploadLogs.start()
        sendUpdatedFirebaseIdToServer.start()
        autoPauseWhenAppInactive.start()
        checkIfOtherDeviceIsPlayingWhilePlaying.start()

        retryDownloadsWhenAllowanceGained.start()
        stopStreamingWhenAllowanceLost.start()

        checkLicenseToListen.start()
        fadeOutSample.start()
        updateShortcuts.start()
        autoSnoozeFeature.start()

        snoozeShakeFeature.start()

        recommendAfterFeature.start()

        // The app-open event is sent before the cache property is set, and the property value is
        // read from cachePrefs only at creation, so later changes are not re-reported from here.
        appTracker.appOpen()
        appTracker.setCacheProperty(cachePrefs.getCacheProperty())
    }
}
