/*
 * Dagger factory that assembles a NotifyingPlaybackAlerts from an Android Context, a
 * ForegroundState, a notification manager wrapper, a stopped-notification factory and a
 * DialogView. create() only stores the five providers; each get() resolves all of them and passes
 * them by position to the constructor, so the factory keeps no state beyond those references.
 */
package com.elnetec.domain.feature.playback.notification;

import android.content.Context;

import com.elnetec.app.lifecycle.ForegroundState;
import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.notification.StoppedNotificationFactory;
import com.elnetec.ui.dialog.DialogView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackServiceFactory implements Factory<NotifyingPlaybackAlerts> {
  private final Provider<Context> contextProvider;

  private final Provider<ForegroundState> foregroundStateProvider;

  private final Provider<NotificationManagerWrapper> notificationManagerProvider;

  private final Provider<StoppedNotificationFactory> stoppedNotificationFactoryProvider;

  private final Provider<DialogView> dialogNavigatorProvider;

  /**
   * The providers are stored unresolved; none is touched before get(), so building this factory
   * never triggers creation of its dependencies.
   */
  public PlaybackServiceFactory(Provider<Context> contextProvider,
      Provider<ForegroundState> foregroundStateProvider,
      Provider<NotificationManagerWrapper> notificationManagerProvider,
      Provider<StoppedNotificationFactory> stoppedNotificationFactoryProvider,
      Provider<DialogView> dialogNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.foregroundStateProvider = foregroundStateProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.stoppedNotificationFactoryProvider = stoppedNotificationFactoryProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  public static PlaybackServiceFactory create(Provider<Context> contextProvider,
      Provider<ForegroundState> foregroundStateProvider,
      Provider<NotificationManagerWrapper> notificationManagerProvider,
      Provider<StoppedNotificationFactory> stoppedNotificationFactoryProvider,
      Provider<DialogView> dialogNavigatorProvider) {
    return new PlaybackServiceFactory(contextProvider, foregroundStateProvider, notificationManagerProvider, stoppedNotificationFactoryProvider, dialogNavigatorProvider);
  }

  /**
   * Argument order must match the NotifyingPlaybackAlerts constructor; all five types differ, so a
   * mismatch is caught at compile time.
   */
  public static NotifyingPlaybackAlerts newInstance(Context context,
      ForegroundState appForegroundState, NotificationManagerWrapper notificationManager,
      StoppedNotificationFactory stoppedNotificationFactory, DialogView dialogNavigator) {
    return new NotifyingPlaybackAlerts(context, appForegroundState, notificationManager, stoppedNotificationFactory, dialogNavigator);
  }

  @Override
  public NotifyingPlaybackAlerts get() {
    // A new alerts object is made per call; any sharing of a dependency comes only from how its
    // provider is scoped.
    return newInstance(contextProvider.get(), foregroundStateProvider.get(), notificationManagerProvider.get(), stoppedNotificationFactoryProvider.get(), dialogNavigatorProvider.get());
  }
}
