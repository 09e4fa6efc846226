/*
 * Assembles an AutoPauseController from six collaborators: notification events, an
 * ActivityTracker, the PlayStateManager, MediaControls, PlaybackAlerts and an AppTracker. Each
 * stays behind a Provider until get(), which resolves all six and delegates to create. Every call
 * yields a new controller, and whether the collaborators themselves are shared depends on each
 * provider's binding.
 */
package com.elnetec.di.factory2;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.analytics.AppTracker;
import com.elnetec.app.wiring.storage.ActivityTracker;
import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.domain.feature.playback.PlayStateManager;
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackSessionFactory
    implements Factory<AutoPauseController> {
  private final Provider<NotificationEvents> notificationEvents;

  private final Provider<ActivityTracker> activityTracker;

  private final Provider<PlayStateManager> playStateManager;

  private final Provider<MediaControls> mediaControls;

  private final Provider<PlaybackAlerts> playbackAlerts;

  private final Provider<AppTracker> appTracker;

  /**
   * Stores the providers without checks, so passing null here only fails later, inside get().
   */
  public PlaybackSessionFactory(Provider<NotificationEvents> notificationEvents,
      Provider<ActivityTracker> activityTracker, Provider<PlayStateManager> playStateManager,
      Provider<MediaControls> mediaControls, Provider<PlaybackAlerts> playbackAlerts,
      Provider<AppTracker> appTracker) {
    this.notificationEvents = notificationEvents;
    this.activityTracker = activityTracker;
    this.playStateManager = playStateManager;
    this.mediaControls = mediaControls;
    this.playbackAlerts = playbackAlerts;
    this.appTracker = appTracker;
  }

  public static PlaybackSessionFactory newInstance(
      Provider<NotificationEvents> notificationEvents, Provider<ActivityTracker> activityTracker,
      Provider<PlayStateManager> playStateManager, Provider<MediaControls> mediaControls,
      Provider<PlaybackAlerts> playbackAlerts, Provider<AppTracker> appTracker) {
    return new PlaybackSessionFactory(notificationEvents, activityTracker, playStateManager, mediaControls, playbackAlerts, appTracker);
  }

  /**
   * Argument order follows AutoPauseController's constructor, with appTracker last, and must stay
   * in step with get(), newInstance and the constructor. The six distinct types make any
   * reordering fail to compile.
   */
  public static AutoPauseController create(NotificationEvents notificationEvents,
      ActivityTracker activityTracker, PlayStateManager playStateManager,
      MediaControls mediaControls, PlaybackAlerts playbackAlerts, AppTracker appTracker) {
    return new AutoPauseController(notificationEvents, activityTracker, playStateManager, mediaControls, playbackAlerts, appTracker);
  }

  @Override
  public AutoPauseController get() {
    // Left-to-right evaluation resolves notificationEvents first, and a throwing provider prevents
    // the remaining ones from being called.
    return create(notificationEvents.get(), activityTracker.get(), playStateManager.get(), mediaControls.get(), playbackAlerts.get(), appTracker.get());
  }
}
