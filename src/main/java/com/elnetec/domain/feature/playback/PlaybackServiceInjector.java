/*
 * Thirteen static setters place dependencies into fields of a PlaybackService: analytics tracking,
 * an Android Auto browser, the media controller and session, the session callback, a
 * PlaylistUpdater, notification helpers, an image loader, play state, the PlaybackController, a
 * PlaybackStateRelay and notification events. Each method assigns exactly one field and returns
 * nothing. The fields must therefore be visible to this package, and each call replaces the
 * previous value. The methods are independent of one another and impose no call order.
 */
package com.elnetec.domain.feature.playback;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.h.g.image.ImageLoader;
import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.notification.PlaybackNotificationFactory;
import com.elnetec.analytics.AppTracker;
import com.elnetec.domain.feature.playback.browser.AndroidAutoBrowser;

public final class PlaybackServiceInjector {
  /**
   * Sets the service's appTracker field.
   */
  public static void injectPlaybackConfig(PlaybackService instance,
                                          AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  /**
   * Stores the AndroidAutoBrowser in mediaBrowserHelper.
   */
  public static void injectPlaybackTracker(PlaybackService instance,
                                           AndroidAutoBrowser mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }

  public static void injectMediaController(PlaybackService instance,
                                           MediaControllerCompat mediaController) {
    instance.mediaController = mediaController;
  }

  public static void injectMediaSession(PlaybackService instance,
                                        MediaSessionCompat mediaSession) {
    instance.mediaSession = mediaSession;
  }

  /**
   * Stores the PlaybackMediaSessionCallback in mediaSessionCallback.
   */
  public static void injectPlayerHolder(PlaybackService instance,
                                        PlaybackMediaSessionCallback mediaSessionCallback) {
    instance.mediaSessionCallback = mediaSessionCallback;
  }

  /**
   * Stores the PlaylistUpdater in mediaSessionChangeNotifier.
   */
  public static void injectQueueManager(PlaybackService instance,
                                        PlaylistUpdater mediaSessionChangeNotifier) {
    instance.mediaSessionChangeNotifier = mediaSessionChangeNotifier;
  }

  /**
   * Sets notificationManagerWrapper.
   */
  public static void injectSettings(PlaybackService instance,
                                    NotificationManagerWrapper notificationManagerWrapper) {
    instance.notificationManagerWrapper = notificationManagerWrapper;
  }

  /**
   * Sets imageLoader.
   */
  public static void injectNotificationHelper(PlaybackService instance,
                                              ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets playStateManager.
   */
  public static void injectPlaybackHandler(PlaybackService instance,
                                           PlayStateManager playStateManager) {
    instance.playStateManager = playStateManager;
  }

  /**
   * Sets playbackController.
   */
  public static void injectPlayerFactory(PlaybackService instance,
                                         PlaybackController playbackController) {
    instance.playbackController = playbackController;
  }

  /**
   * Stores the PlaybackNotificationFactory in playbackNotificationCreator.
   */
  public static void injectAudioFocus(PlaybackService instance,
                                      PlaybackNotificationFactory playbackNotificationCreator) {
    instance.playbackNotificationCreator = playbackNotificationCreator;
  }

  /**
   * Stores the PlaybackStateRelay in playedPlaylist.
   */
  public static void injectAnalytics(PlaybackService instance,
                                     PlaybackStateRelay playedPlaylist) {
    instance.playedPlaylist= playedPlaylist;
  }

  /**
   * Sets notificationEvents.
   */
  public static void injectDataSource(PlaybackService instance,
                                      NotificationEvents notificationEvents) {
    instance.notificationEvents = notificationEvents;
  }
}
