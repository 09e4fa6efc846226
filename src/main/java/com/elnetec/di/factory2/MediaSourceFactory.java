/*
 * Builds an OtherDevicePlayingChecker from seven dependencies: notification events, a content
 * repository, a config loader, a license interactor, a task scheduler, the play-state manager and
 * the playback state relay. Each is held as a Provider and resolved on every get(). get() then
 * hands the values to create and so to the checker's constructor. Nothing is cached, so each get()
 * returns a new checker.
 */
package com.elnetec.di.factory2;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.notification.TaskScheduler;
import com.elnetec.interactor.AppConfigLoader;
import com.elnetec.interactor.LicenseActionInteractor;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.domain.feature.playback.PlayStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaSourceFactory implements Factory<OtherDevicePlayingChecker> {
  private final Provider<NotificationEvents> notificationEvents;

  private final Provider<ContentRepository> contentRepository;

  private final Provider<AppConfigLoader> appConfigLoader;

  private final Provider<LicenseActionInteractor> licenseActionInteractor;

  private final Provider<TaskScheduler> taskScheduler;

  private final Provider<PlayStateManager> playStateManager;

  /**
   * PlaybackStateRelay is the nested type from OptionalStateRelay, imported directly, so it is
   * referenced here without the outer class name.
   */
  private final Provider<PlaybackStateRelay> playbackStateRelay;

  /**
   * Providers are stored unchecked, and a null one fails with a NullPointerException only once
   * get() dereferences it.
   */
  public MediaSourceFactory(Provider<NotificationEvents> notificationEvents,
      Provider<ContentRepository> contentRepository, Provider<AppConfigLoader> appConfigLoader,
      Provider<LicenseActionInteractor> licenseActionInteractor,
      Provider<TaskScheduler> taskScheduler, Provider<PlayStateManager> playStateManager,
      Provider<PlaybackStateRelay> playbackStateRelay) {
    this.notificationEvents = notificationEvents;
    this.contentRepository = contentRepository;
    this.appConfigLoader = appConfigLoader;
    this.licenseActionInteractor = licenseActionInteractor;
    this.taskScheduler = taskScheduler;
    this.playStateManager = playStateManager;
    this.playbackStateRelay = playbackStateRelay;
  }

  public static MediaSourceFactory newInstance(Provider<NotificationEvents> notificationEvents,
      Provider<ContentRepository> contentRepository, Provider<AppConfigLoader> appConfigLoader,
      Provider<LicenseActionInteractor> licenseActionInteractor,
      Provider<TaskScheduler> taskScheduler, Provider<PlayStateManager> playStateManager,
      Provider<PlaybackStateRelay> playbackStateRelay) {
    return new MediaSourceFactory(notificationEvents, contentRepository, appConfigLoader, licenseActionInteractor, taskScheduler, playStateManager, playbackStateRelay);
  }

  /**
   * Parameter order here must match OtherDevicePlayingChecker's constructor. Since all seven types
   * differ, a mismatch is a compile error rather than a swapped argument.
   */
  public static OtherDevicePlayingChecker create(NotificationEvents notificationEvents,
      ContentRepository contentRepository, AppConfigLoader appConfigLoader,
      LicenseActionInteractor licenseActionInteractor, TaskScheduler taskScheduler,
      PlayStateManager playStateManager, PlaybackStateRelay playbackStateRelay) {
    return new OtherDevicePlayingChecker(notificationEvents, contentRepository, appConfigLoader, licenseActionInteractor, taskScheduler, playStateManager, playbackStateRelay);
  }

  @Override
  public OtherDevicePlayingChecker get() {
    // Arguments evaluate left to right, so notificationEvents resolves first and
    // playbackStateRelay last, and a throwing provider prevents the rest from being called.
    return create(notificationEvents.get(), contentRepository.get(), appConfigLoader.get(), licenseActionInteractor.get(), taskScheduler.get(), playStateManager.get(), playbackStateRelay.get());
  }
}
