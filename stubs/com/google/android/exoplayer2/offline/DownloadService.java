// Stand-in for ExoPlayer 2's DownloadService: a small replacement written from the app's callers.
// The Android service the app's download service extends: the static send* calls start it with
// a command, which it passes to its DownloadManager; while downloads run it stays in the
// foreground with the subclass's notification, refreshed every update interval; when the
// manager waits for requirements it asks the subclass's Scheduler to restart it later, and it
// stops itself once the manager is idle.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.Scheduler;
import java.util.List;

public abstract class DownloadService extends Service {
  public static final long DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000;

  /**
   * These action strings differ from ExoPlayer's own, which begin with
   * "com.google.android.exoplayer.downloadService.action.", so intents built with the library's
   * constants are not recognized here.
   */
  public static final String ACTION_INIT = "exoplayer2.offline.DownloadService.INIT";
  public static final String ACTION_RESTART = "exoplayer2.offline.DownloadService.RESTART";
  public static final String ACTION_ADD_DOWNLOAD = "exoplayer2.offline.DownloadService.ADD";
  public static final String ACTION_REMOVE_DOWNLOAD = "exoplayer2.offline.DownloadService.REMOVE";
  public static final String ACTION_REMOVE_ALL_DOWNLOADS =
      "exoplayer2.offline.DownloadService.REMOVE_ALL";
  public static final String ACTION_RESUME_DOWNLOADS = "exoplayer2.offline.DownloadService.RESUME";
  public static final String ACTION_PAUSE_DOWNLOADS = "exoplayer2.offline.DownloadService.PAUSE";
  public static final String ACTION_SET_STOP_REASON =
      "exoplayer2.offline.DownloadService.SET_STOP_REASON";

  public static final String KEY_CONTENT_ID = "content_id";
  public static final String KEY_URI = "uri";
  public static final String KEY_MIME_TYPE = "mime_type";
  public static final String KEY_STOP_REASON = "stop_reason";
  public static final String KEY_FOREGROUND = "foreground";

  private final int foregroundNotificationId;
  private final long foregroundNotificationUpdateInterval;
  @Nullable private final String channelId;
  private final int channelNameResourceId;
  private final int channelDescriptionResourceId;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable refresh = this::updateForeground;

  @Nullable private DownloadManager downloadManager;
  @Nullable private Scheduler scheduler;
  private boolean foreground;
  private int lastStartId;

  private final DownloadManager.Listener listener = new DownloadManager.Listener() {
    @Override
    public void onDownloadChanged(DownloadManager manager, Download download,
        @Nullable Exception finalException) {
      updateForeground();
    }

    @Override
    public void onDownloadRemoved(DownloadManager manager, Download download) {
      updateForeground();
    }

    @Override
    public void onIdle(DownloadManager manager) {
      stopIfIdle();
    }

    @Override
    public void onWaitingForRequirementsChanged(DownloadManager manager, boolean waiting) {
      updateScheduler(waiting);
      stopIfIdle();
    }
  };

  protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
      @Nullable String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
    this.foregroundNotificationId = foregroundNotificationId;
    this.foregroundNotificationUpdateInterval = foregroundNotificationUpdateInterval;
    this.channelId = channelId;
    this.channelNameResourceId = channelNameResourceId;
    this.channelDescriptionResourceId = channelDescriptionResourceId;
  }

  protected abstract DownloadManager getDownloadManager();

  @Nullable
  protected abstract Scheduler getScheduler();

  protected abstract Notification getForegroundNotification(List<Download> downloads);

  public static void sendAddDownload(Context context, Class<? extends DownloadService> clazz,
      DownloadRequest downloadRequest, boolean foreground) {
    // The request is split into separate string extras; ExoPlayer's sendAddDownload puts the whole
    // DownloadRequest into one parcelable extra.
    Intent intent = intent(context, clazz, ACTION_ADD_DOWNLOAD, foreground)
        .putExtra(KEY_CONTENT_ID, downloadRequest.id)
        .putExtra(KEY_URI, downloadRequest.uri.toString())
        .putExtra(KEY_MIME_TYPE, downloadRequest.mimeType);
    start(context, intent, foreground);
  }

  public static void sendRemoveDownload(Context context, Class<? extends DownloadService> clazz,
      String id, boolean foreground) {
    start(context, intent(context, clazz, ACTION_REMOVE_DOWNLOAD, foreground)
        .putExtra(KEY_CONTENT_ID, id), foreground);
  }

  public static void sendRemoveAllDownloads(Context context,
      Class<? extends DownloadService> clazz, boolean foreground) {
    start(context, intent(context, clazz, ACTION_REMOVE_ALL_DOWNLOADS, foreground), foreground);
  }

  public static void sendResumeDownloads(Context context, Class<? extends DownloadService> clazz,
      boolean foreground) {
    start(context, intent(context, clazz, ACTION_RESUME_DOWNLOADS, foreground), foreground);
  }

  public static void sendPauseDownloads(Context context, Class<? extends DownloadService> clazz,
      boolean foreground) {
    start(context, intent(context, clazz, ACTION_PAUSE_DOWNLOADS, foreground), foreground);
  }

  /** id null means every download. */
  public static void sendSetStopReason(Context context, Class<? extends DownloadService> clazz,
      @Nullable String id, int stopReason, boolean foreground) {
    start(context, intent(context, clazz, ACTION_SET_STOP_REASON, foreground)
        .putExtra(KEY_CONTENT_ID, id).putExtra(KEY_STOP_REASON, stopReason), foreground);
  }

  private static Intent intent(Context context, Class<? extends DownloadService> clazz,
      String action, boolean foreground) {
    return new Intent(context, clazz).setAction(action).putExtra(KEY_FOREGROUND, foreground);
  }

  private static void start(Context context, Intent intent, boolean foreground) {
    if (foreground && Build.VERSION.SDK_INT >= 26) {
      context.startForegroundService(intent);
    } else {
      context.startService(intent);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    if (channelId != null && channelNameResourceId != 0 && Build.VERSION.SDK_INT >= 26) {
      NotificationChannel channel = new NotificationChannel(channelId,
          getString(channelNameResourceId), NotificationManager.IMPORTANCE_LOW);
      if (channelDescriptionResourceId != 0) {
        channel.setDescription(getString(channelDescriptionResourceId));
      }
      ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
          .createNotificationChannel(channel);
    }
    downloadManager = getDownloadManager();
    scheduler = getScheduler();
    downloadManager.addListener(listener);
  }

  @Override
  public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
    lastStartId = startId;
    DownloadManager manager = downloadManager;
    String action = intent == null || intent.getAction() == null ? ACTION_INIT : intent.getAction();
    if (intent != null && intent.getBooleanExtra(KEY_FOREGROUND, false)) {
      startForegroundNow();
    }
    switch (action) {
      case ACTION_ADD_DOWNLOAD:
        String uri = intent.getStringExtra(KEY_URI);
        if (uri != null) {
          manager.addDownload(new DownloadRequest(intent.getStringExtra(KEY_CONTENT_ID),
              Uri.parse(uri), intent.getStringExtra(KEY_MIME_TYPE)));
        }
        break;
      case ACTION_REMOVE_DOWNLOAD:
        String id = intent.getStringExtra(KEY_CONTENT_ID);
        if (id != null) manager.removeDownload(id);
        break;
      case ACTION_REMOVE_ALL_DOWNLOADS:
        manager.removeAllDownloads();
        break;
      case ACTION_RESUME_DOWNLOADS:
        manager.resumeDownloads();
        break;
      case ACTION_PAUSE_DOWNLOADS:
        manager.pauseDownloads();
        break;
      case ACTION_SET_STOP_REASON:
        manager.setStopReason(intent.getStringExtra(KEY_CONTENT_ID),
            intent.getIntExtra(KEY_STOP_REASON, Download.STOP_REASON_NONE));
        break;
      // ExoPlayer also handles a set-requirements action and logs any action it does not
      // recognize; here both fall through silently.
      default:
        // INIT and RESTART only bring the service (and its manager) up.
        break;
    }
    updateForeground();
    return START_STICKY;
  }

  /**
   * There is no case for a foreground notification ID of 0: ExoPlayer skips all foreground
   * handling for FOREGROUND_NOTIFICATION_ID_NONE, while this stub always calls startForeground.
   */
  private void startForegroundNow() {
    startForeground(foregroundNotificationId,
        getForegroundNotification(downloadManager.getCurrentDownloads()));
    foreground = true;
  }

  private void updateForeground() {
    handler.removeCallbacks(refresh);
    if (downloadManager == null) return;
    List<Download> downloads = downloadManager.getCurrentDownloads();
    boolean active = false;
    for (Download d : downloads) {
      if (d.state == Download.STATE_DOWNLOADING) active = true;
    }
    if (active) {
      startForegroundNow();
      handler.postDelayed(refresh, foregroundNotificationUpdateInterval);
    } else if (foreground) {
      foreground = false;
      if (Build.VERSION.SDK_INT >= 24) {
        stopForeground(STOP_FOREGROUND_REMOVE);
      } else {
        stopForeground(true);
      }
    }
  }

  private void updateScheduler(boolean waiting) {
    if (scheduler == null) return;
    if (waiting) {
      Requirements requirements = downloadManager.getRequirements();
      scheduler.schedule(requirements, getPackageName(), ACTION_RESTART);
    } else {
      scheduler.cancel();
    }
  }

  private void stopIfIdle() {
    if (downloadManager != null && downloadManager.isIdle()
        && !downloadManager.isWaitingForRequirements()) {
      updateForeground();
      stopSelf(lastStartId);
    }
  }

  @Override
  public void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    if (downloadManager != null) downloadManager.removeListener(listener);
    super.onDestroy();
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // ExoPlayer's DownloadService throws UnsupportedOperationException from onBind instead of
    // returning null.
    return null;
  }
}
