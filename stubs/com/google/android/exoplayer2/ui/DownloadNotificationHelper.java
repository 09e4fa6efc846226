// Stand-in for ExoPlayer 2's DownloadNotificationHelper: a small replacement written from the
// app's callers. Builds an ongoing progress notification over the given downloads.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import com.google.android.exoplayer2.offline.Download;
import java.util.List;

public final class DownloadNotificationHelper {
  private final String channelId;

  public DownloadNotificationHelper(Context context, String channelId) {
    this.channelId = channelId;
  }

  public Notification buildProgressNotification(Context context, int smallIcon,
      @Nullable PendingIntent contentIntent, @Nullable String message, List<Download> downloads) {
    float percentSum = 0;
    int downloading = 0;
    boolean unknown = false;
    for (Download d : downloads) {
      if (d.state != Download.STATE_DOWNLOADING) continue;
      downloading++;
      if (d.getPercentDownloaded() < 0) unknown = true;
      else percentSum += d.getPercentDownloaded();
    }
    boolean indeterminate = downloading == 0 || unknown;
    int progress = indeterminate ? 0 : (int) (percentSum / downloading);
    // No content title is set here, whereas ExoPlayer's helper gives the notification a title for
    // downloading or removing.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
        .setSmallIcon(smallIcon)
        .setContentIntent(contentIntent)
        .setContentText(message)
        .setProgress(100, progress, indeterminate)
        .setOngoing(true)
        .setShowWhen(false)
        .setOnlyAlertOnce(true);
    return builder.build();
  }
}
