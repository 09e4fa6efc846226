// Stand-in for ExoPlayer 2's Download: a small replacement written from the app's callers. A
// snapshot of one download's state as the DownloadManager and its index keep it.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.C;

/**
 * Builds with no argument checks, unlike ExoPlayer's Download, whose constructor asserts a failure
 * reason exactly when failed and no stop reason while queued or downloading; progress is two plain
 * fields, not a DownloadProgress object.
 */
public final class Download {
  public static final int STATE_QUEUED = 0;
  public static final int STATE_STOPPED = 1;
  public static final int STATE_DOWNLOADING = 2;
  public static final int STATE_COMPLETED = 3;
  public static final int STATE_FAILED = 4;
  public static final int STATE_REMOVING = 5;
  public static final int STATE_RESTARTING = 7;

  public static final int STOP_REASON_NONE = 0;
  public static final int FAILURE_REASON_NONE = 0;
  public static final int FAILURE_REASON_UNKNOWN = 1;

  public final DownloadRequest request;
  public final int state;
  public final long startTimeMs;
  public final long updateTimeMs;
  /** Total bytes, or C.LENGTH_UNSET while not known. */
  public final long contentLength;
  public final int stopReason;
  public final int failureReason;
  private final long bytesDownloaded;
  private final float percentDownloaded;

  public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs,
      long contentLength, int stopReason, int failureReason, long bytesDownloaded,
      float percentDownloaded) {
    this.request = request;
    this.state = state;
    this.startTimeMs = startTimeMs;
    this.updateTimeMs = updateTimeMs;
    this.contentLength = contentLength;
    this.stopReason = stopReason;
    this.failureReason = failureReason;
    this.bytesDownloaded = bytesDownloaded;
    this.percentDownloaded = percentDownloaded;
  }

  public long getBytesDownloaded() {
    return bytesDownloaded;
  }

  /** 0..100, or -1 while the total is not known. */
  public float getPercentDownloaded() {
    return percentDownloaded;
  }

  Download with(int state, int stopReason, int failureReason, long now) {
    return new Download(request, state, startTimeMs, now, contentLength, stopReason,
        failureReason, bytesDownloaded, state == STATE_COMPLETED ? 100f : percentDownloaded);
  }

  Download withProgress(long contentLength, long bytesDownloaded, float percent, long now) {
    return new Download(request, state, startTimeMs, now,
        contentLength == C.LENGTH_UNSET ? this.contentLength : contentLength, stopReason,
        failureReason, bytesDownloaded, percent);
  }

  @Override
  public String toString() {
    return "Download[" + request.id + ", state " + state + ", " + bytesDownloaded + " B]";
  }
}
