/*
 * Builds an AppLifecycleCoordinator from 29 dependencies under Dagger's Factory contract. The
 * factory holds one javax.inject Provider per dependency, captured once at construction. Each call
 * to get() pulls a value from every provider and passes the 29 values by position to the static
 * create method, which calls the coordinator's constructor. newInstance is a static route to
 * building the factory itself. create skips the providers for a caller that already holds the
 * concrete objects. The only state kept between calls is the providers, so each get() yields a
 * separate coordinator.
 */
package com.elnetec.app.lifecycle;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.analytics.AppTracker;
import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.app.wiring.storage.ActivityTracker;
import com.elnetec.h.g.shortcut.UpdateShortcutsFeature;
import com.elnetec.snooze.AutoSnoozeFeature;
import com.elnetec.snooze.SnoozeContract;
import com.elnetec.interactor.AudiobookEventCommand;
import com.elnetec.interactor.LicenseRefreshInteractor;
import com.elnetec.interactor.NetworkDiagnosticAction;
import com.elnetec.di.factory2.AccessCheckTask;
import com.elnetec.di.factory2.AudiobookSync;
import com.elnetec.di.factory2.AutoPauseFeature;
import com.elnetec.di.factory2.BadgeTask;
import com.elnetec.di.factory2.DownloadManager2;
import com.elnetec.di.factory2.FadeOutTask;
import com.elnetec.di.factory2.OtherDevicePlayingCheckFeature;
import com.elnetec.di.factory2.PlayProgressSync;
import com.elnetec.di.factory2.PlaybackSyncManager;
import com.elnetec.di.factory2.PlaylistTask;
import com.elnetec.di.factory2.StartupTask;
import com.elnetec.di.factory2.SyncTriggerFeature;
import com.elnetec.di.factory2.TrackingTask;
import com.elnetec.di.factory2.WidgetTriggerFeature;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.domain.feature.playback.PlaybackControls;
import com.elnetec.domain.feature.push.FirebaseHelper;
import com.elnetec.domain.feature.push.TokenSyncContract;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Nothing here caches the coordinator, because get() constructs a fresh one on every call, so a
 * single shared coordinator cannot come from this class alone.
 */
public final class AppComponentFactory implements Factory<AppLifecycleCoordinator> {
  /**
   * Each of the 29 provider fields is final and set once in the constructor. A provider is only
   * asked for its value inside get(), so building the factory constructs no dependency. Each
   * dependency's own binding decides whether repeated get() calls see the same object or a new
   * one.
   */
  private final Provider<NotificationEvents> notificationEvents;

  private final Provider<ForegroundState> foregroundState;

  private final Provider<AppTracker> appTracker;

  private final Provider<ActivityTracker> activityTracker;

  private final Provider<SessionSettings> sessionSettings;

  private final Provider<WidgetTriggerFeature> widgetTriggerFeature;

  private final Provider<SyncTriggerFeature> syncTriggerFeature;

  private final Provider<PlaybackSyncManager> playbackSyncManager;

  private final Provider<PlayProgressSync> playProgressSync;

  private final Provider<PlaylistTask> playlistTask;

  private final Provider<BadgeTask> badgeTask;

  private final Provider<TrackingTask> trackingTask;

  private final Provider<StartupTask> startupTask;

  private final Provider<TokenSyncContract> tokenSyncContract;

  private final Provider<AutoPauseFeature> autoPauseFeature;

  private final Provider<OtherDevicePlayingCheckFeature> otherDevicePlayingCheckFeature;

  private final Provider<DownloadManager2> downloadManager;

  private final Provider<AudiobookSync> audiobookSync;

  private final Provider<AccessCheckTask> accessCheckTask;

  private final Provider<FadeOutTask> fadeOutTask;

  private final Provider<UpdateShortcutsFeature> updateShortcutsFeature;

  private final Provider<AutoSnoozeFeature> autoSnoozeFeature;

  private final Provider<SnoozeContract> snoozeContract;

  private final Provider<PlaybackControls> playbackControls;

  private final Provider<AudiobookEventCommand> audiobookEventCommand;

  private final Provider<FirebaseHelper> firebaseHelper;

  private final Provider<LicenseRefreshInteractor> licenseRefreshInteractor;

  private final Provider<NetworkDiagnosticAction> networkDiagnosticAction;

  private final Provider<NotificationManagerWrapper> notificationManagerWrapper;

  /**
   * Stores the providers without validating them, so a null provider is accepted here and only
   * surfaces as a NullPointerException when get() calls it. Parameter order is identical in the
   * constructor, newInstance, create and get. Because all 29 types differ, reordering one list
   * without the others fails to compile rather than silently swapping two dependencies.
   */
  public AppComponentFactory(Provider<NotificationEvents> notificationEvents,
      Provider<ForegroundState> foregroundState, Provider<AppTracker> appTracker,
      Provider<ActivityTracker> activityTracker, Provider<SessionSettings> sessionSettings,
      Provider<WidgetTriggerFeature> widgetTriggerFeature,
      Provider<SyncTriggerFeature> syncTriggerFeature, Provider<PlaybackSyncManager> playbackSyncManager,
      Provider<PlayProgressSync> playProgressSync, Provider<PlaylistTask> playlistTask, Provider<BadgeTask> badgeTask,
      Provider<TrackingTask> trackingTask, Provider<StartupTask> startupTask,
      Provider<TokenSyncContract> tokenSyncContract, Provider<AutoPauseFeature> autoPauseFeature,
      Provider<OtherDevicePlayingCheckFeature> otherDevicePlayingCheckFeature,
      Provider<DownloadManager2> downloadManager, Provider<AudiobookSync> audiobookSync, Provider<AccessCheckTask> accessCheckTask,
      Provider<FadeOutTask> fadeOutTask, Provider<UpdateShortcutsFeature> updateShortcutsFeature,
      Provider<AutoSnoozeFeature> autoSnoozeFeature, Provider<SnoozeContract> snoozeContract,
      Provider<PlaybackControls> playbackControls, Provider<AudiobookEventCommand> audiobookEventCommand,
      Provider<FirebaseHelper> firebaseHelper, Provider<LicenseRefreshInteractor> licenseRefreshInteractor,
      Provider<NetworkDiagnosticAction> networkDiagnosticAction,
      Provider<NotificationManagerWrapper> notificationManagerWrapper) {
    // The order of these assignments has no effect on behavior, since get() reads each field by
    // name. Only the mapping from parameter to same-named field matters.
    this.notificationEvents = notificationEvents;
    this.foregroundState = foregroundState;
    this.appTracker = appTracker;
    this.activityTracker = activityTracker;
    this.sessionSettings = sessionSettings;
    this.widgetTriggerFeature = widgetTriggerFeature;
    this.syncTriggerFeature = syncTriggerFeature;
    this.playbackSyncManager = playbackSyncManager;
    this.playProgressSync = playProgressSync;
    this.playlistTask = playlistTask;
    this.badgeTask = badgeTask;
    this.trackingTask = trackingTask;
    this.startupTask = startupTask;
    this.tokenSyncContract = tokenSyncContract;
    this.autoPauseFeature = autoPauseFeature;
    this.otherDevicePlayingCheckFeature = otherDevicePlayingCheckFeature;
    this.downloadManager = downloadManager;
    this.audiobookSync = audiobookSync;
    this.accessCheckTask = accessCheckTask;
    this.fadeOutTask = fadeOutTask;
    this.updateShortcutsFeature = updateShortcutsFeature;
    this.autoSnoozeFeature = autoSnoozeFeature;
    this.snoozeContract = snoozeContract;
    this.playbackControls = playbackControls;
    this.audiobookEventCommand = audiobookEventCommand;
    this.firebaseHelper = firebaseHelper;
    this.licenseRefreshInteractor = licenseRefreshInteractor;
    this.networkDiagnosticAction = networkDiagnosticAction;
    this.notificationManagerWrapper = notificationManagerWrapper;
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call. It adds no
   * caching and no checks, so two calls with the same providers give two independent factories
   * that still share those providers.
   */
  public static AppComponentFactory newInstance(Provider<NotificationEvents> notificationEvents,
      Provider<ForegroundState> foregroundState, Provider<AppTracker> appTracker,
      Provider<ActivityTracker> activityTracker, Provider<SessionSettings> sessionSettings,
      Provider<WidgetTriggerFeature> widgetTriggerFeature,
      Provider<SyncTriggerFeature> syncTriggerFeature, Provider<PlaybackSyncManager> playbackSyncManager,
      Provider<PlayProgressSync> playProgressSync, Provider<PlaylistTask> playlistTask, Provider<BadgeTask> badgeTask,
      Provider<TrackingTask> trackingTask, Provider<StartupTask> startupTask,
      Provider<TokenSyncContract> tokenSyncContract, Provider<AutoPauseFeature> autoPauseFeature,
      Provider<OtherDevicePlayingCheckFeature> otherDevicePlayingCheckFeature,
      Provider<DownloadManager2> downloadManager, Provider<AudiobookSync> audiobookSync, Provider<AccessCheckTask> accessCheckTask,
      Provider<FadeOutTask> fadeOutTask, Provider<UpdateShortcutsFeature> updateShortcutsFeature,
      Provider<AutoSnoozeFeature> autoSnoozeFeature, Provider<SnoozeContract> snoozeContract,
      Provider<PlaybackControls> playbackControls, Provider<AudiobookEventCommand> audiobookEventCommand,
      Provider<FirebaseHelper> firebaseHelper, Provider<LicenseRefreshInteractor> licenseRefreshInteractor,
      Provider<NetworkDiagnosticAction> networkDiagnosticAction,
      Provider<NotificationManagerWrapper> notificationManagerWrapper) {
    // Forwards all 29 providers, in declared order, straight to the constructor.
    return new AppComponentFactory(notificationEvents, foregroundState, appTracker, activityTracker, sessionSettings, widgetTriggerFeature, syncTriggerFeature, playbackSyncManager, playProgressSync, playlistTask, badgeTask, trackingTask, startupTask, tokenSyncContract, autoPauseFeature, otherDevicePlayingCheckFeature, downloadManager, audiobookSync, accessCheckTask, fadeOutTask, updateShortcutsFeature, autoSnoozeFeature, snoozeContract, playbackControls, audiobookEventCommand, firebaseHelper, licenseRefreshInteractor, networkDiagnosticAction, notificationManagerWrapper);
  }

  /**
   * Builds the coordinator from ready-made instances instead of providers, so a caller holding
   * concrete objects can skip the provider layer. get() also routes through here, which keeps the
   * coordinator's construction in one place.
   */
  public static AppLifecycleCoordinator create(NotificationEvents notificationEvents,
      ForegroundState foregroundState, AppTracker appTracker, ActivityTracker activityTracker,
      SessionSettings sessionSettings, WidgetTriggerFeature widgetTriggerFeature,
      SyncTriggerFeature syncTriggerFeature, PlaybackSyncManager playbackSyncManager,
      PlayProgressSync playProgressSync, PlaylistTask playlistTask, BadgeTask badgeTask,
      TrackingTask trackingTask, StartupTask startupTask, TokenSyncContract tokenSyncContract,
      AutoPauseFeature autoPauseFeature, OtherDevicePlayingCheckFeature otherDevicePlayingCheckFeature,
      DownloadManager2 downloadManager, AudiobookSync audiobookSync, AccessCheckTask accessCheckTask,
      FadeOutTask fadeOutTask, UpdateShortcutsFeature updateShortcutsFeature,
      AutoSnoozeFeature autoSnoozeFeature, SnoozeContract snoozeContract,
      PlaybackControls playbackControls, AudiobookEventCommand audiobookEventCommand,
      FirebaseHelper firebaseHelper, LicenseRefreshInteractor licenseRefreshInteractor,
      NetworkDiagnosticAction networkDiagnosticAction,
      NotificationManagerWrapper notificationManagerWrapper) {
    // The arguments reach AppLifecycleCoordinator's constructor in exactly the order they arrive,
    // so that constructor's signature must match this list. Adding a dependency means extending
    // the fields, the constructor, newInstance, create and get together.
    return new AppLifecycleCoordinator(notificationEvents, foregroundState, appTracker, activityTracker, sessionSettings, widgetTriggerFeature, syncTriggerFeature, playbackSyncManager, playProgressSync, playlistTask, badgeTask, trackingTask, startupTask, tokenSyncContract, autoPauseFeature, otherDevicePlayingCheckFeature, downloadManager, audiobookSync, accessCheckTask, fadeOutTask, updateShortcutsFeature, autoSnoozeFeature, snoozeContract, playbackControls, audiobookEventCommand, firebaseHelper, licenseRefreshInteractor, networkDiagnosticAction, notificationManagerWrapper);
  }

  /**
   * Each call resolves every provider and then constructs a new coordinator, so callers that need
   * one shared instance must keep the result themselves.
   */
  @Override
  public AppLifecycleCoordinator get() {
    // Java evaluates these arguments left to right, so notificationEvents.get() runs first and
    // notificationManagerWrapper.get() last. If a provider throws, the exception leaves get(), the
    // later providers are never called, and no coordinator is produced.
    return create(notificationEvents.get(), foregroundState.get(), appTracker.get(), activityTracker.get(), sessionSettings.get(), widgetTriggerFeature.get(), syncTriggerFeature.get(), playbackSyncManager.get(), playProgressSync.get(), playlistTask.get(), badgeTask.get(), trackingTask.get(), startupTask.get(), tokenSyncContract.get(), autoPauseFeature.get(), otherDevicePlayingCheckFeature.get(), downloadManager.get(), audiobookSync.get(), accessCheckTask.get(), fadeOutTask.get(), updateShortcutsFeature.get(), autoSnoozeFeature.get(), snoozeContract.get(), playbackControls.get(), audiobookEventCommand.get(), firebaseHelper.get(), licenseRefreshInteractor.get(), networkDiagnosticAction.get(), notificationManagerWrapper.get());
  }
}
