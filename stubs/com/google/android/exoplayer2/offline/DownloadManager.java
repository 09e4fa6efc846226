// Stand-in for ExoPlayer 2's DownloadManager: a small replacement written from the app's callers.
// Keeps each download's state in the WritableDownloadIndex, runs queued requests (up to
// maxParallelDownloads at once, each on its own thread) through the DownloaderFactory's
// downloader, retries a failing one up to minRetryCount times, and tells listeners of every
// change. Downloads run only while not paused and while the device meets the Requirements
// (checked again on connectivity and power broadcasts). Commands and listener calls run on the
// looper of the thread that built the manager.
package com.google.android.exoplayer2.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.scheduler.Requirements;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Does commands, index reads and writes and listener calls all on the constructing thread's
 * looper, unlike ExoPlayer's, which moves index work to an internal thread and calls listeners on
 * the application looper; requirements are checked again only on connectivity and power
 * broadcasts, where ExoPlayer's RequirementsWatcher also follows device idle and storage; and
 * there is no release().
 */
public final class DownloadManager {
  public interface Listener {
    default void onInitialized(DownloadManager downloadManager) {}

    default void onDownloadsPausedChanged(DownloadManager downloadManager,
        boolean downloadsPaused) {}

    default void onDownloadChanged(DownloadManager downloadManager, Download download,
        @Nullable Exception finalException) {}

    default void onDownloadRemoved(DownloadManager downloadManager, Download download) {}

    default void onIdle(DownloadManager downloadManager) {}

    default void onRequirementsStateChanged(DownloadManager downloadManager,
        Requirements requirements, int notMetRequirements) {}

    default void onWaitingForRequirementsChanged(DownloadManager downloadManager,
        boolean waitingForRequirements) {}
  }

  private final Context context;
  private final WritableDownloadIndex downloadIndex;
  private final DownloaderFactory downloaderFactory;
  private final Handler handler;
  private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
  /** Downloads not in a final state (completed and failed ones live only in the index). */
  private final List<Download> downloads = new ArrayList<>();
  private final Map<String, Task> tasks = new HashMap<>();

  private volatile int maxParallelDownloads = 3;
  private volatile int minRetryCount = 5;
  private volatile Requirements requirements = new Requirements(Requirements.NETWORK);
  private volatile int notMetRequirements;
  private volatile boolean downloadsPaused;
  private boolean initialized;
  private boolean idle = true;
  private boolean waitingForRequirements;

  public DownloadManager(Context context, WritableDownloadIndex downloadIndex,
      DownloaderFactory downloaderFactory) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.downloadIndex = downloadIndex;
    this.downloaderFactory = downloaderFactory;
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    this.handler = new Handler(looper);
    IntentFilter filter = new IntentFilter();
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    filter.addAction(Intent.ACTION_POWER_CONNECTED);
    filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        if (initialized) checkRequirements(false);
      }
    };
    if (Build.VERSION.SDK_INT >= 33) {
      this.context.registerReceiver(receiver, filter, null, handler,
          Context.RECEIVER_NOT_EXPORTED);
    } else {
      this.context.registerReceiver(receiver, filter, null, handler);
    }
    handler.post(this::initialize);
  }

  public void addListener(Listener listener) {
    listeners.addIfAbsent(listener);
  }

  public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  public int getMaxParallelDownloads() {
    return maxParallelDownloads;
  }

  public void setMaxParallelDownloads(int maxParallelDownloads) {
    if (maxParallelDownloads <= 0) throw new IllegalArgumentException();
    this.maxParallelDownloads = maxParallelDownloads;
    handler.post(this::syncTasks);
  }

  public int getMinRetryCount() {
    return minRetryCount;
  }

  public void setMinRetryCount(int minRetryCount) {
    if (minRetryCount < 0) throw new IllegalArgumentException();
    this.minRetryCount = minRetryCount;
  }

  public Requirements getRequirements() {
    return requirements;
  }

  public void setRequirements(Requirements requirements) {
    handler.post(() -> {
      if (requirements.equals(this.requirements)) return;
      this.requirements = requirements;
      if (initialized) checkRequirements(true);
    });
  }

  /** Requirements.* flags of the requirements the device does not meet now. */
  public int getNotMetRequirements() {
    return notMetRequirements;
  }

  public boolean getDownloadsPaused() {
    return downloadsPaused;
  }

  public boolean isIdle() {
    return idle;
  }

  public boolean isWaitingForRequirements() {
    return waitingForRequirements;
  }

  /** Downloads not yet completed or failed, with the progress of those running. */
  public List<Download> getCurrentDownloads() {
    synchronized (downloads) {
      List<Download> out = new ArrayList<>(downloads.size());
      long now = System.currentTimeMillis();
      for (Download d : downloads) {
        Task task = tasks.get(d.request.id);
        if (d.state == Download.STATE_DOWNLOADING && task != null && !task.isRemove) {
          d = d.withProgress(task.contentLength, task.bytesDownloaded, task.percent, now);
        }
        out.add(d);
      }
      return Collections.unmodifiableList(out);
    }
  }

  public void addDownload(DownloadRequest request) {
    addDownload(request, Download.STOP_REASON_NONE);
  }

  public void addDownload(DownloadRequest request, int stopReason) {
    handler.post(() -> {
      long now = System.currentTimeMillis();
      Download existing = find(request.id);
      if (existing == null) existing = downloadIndex.getDownload(request.id);
      Download added;
      if (existing == null) {
        int state = stopReason != Download.STOP_REASON_NONE
            ? Download.STATE_STOPPED : Download.STATE_QUEUED;
        added = new Download(request, state, now, now, C.LENGTH_UNSET, stopReason,
            Download.FAILURE_REASON_NONE, 0, -1f);
      } else {
        int state;
        if (existing.state == Download.STATE_REMOVING
            || existing.state == Download.STATE_RESTARTING) {
          state = Download.STATE_RESTARTING;
        } else if (stopReason != Download.STOP_REASON_NONE) {
          // A running download keeps STATE_DOWNLOADING with its new stop reason until syncTasks
          // cancels the task and onTaskStopped stores STATE_STOPPED; ExoPlayer's merge stores
          // STATE_STOPPED at once.
          state = existing.state == Download.STATE_DOWNLOADING
              ? Download.STATE_DOWNLOADING : Download.STATE_STOPPED;
        } else {
          state = existing.state == Download.STATE_DOWNLOADING
              ? Download.STATE_DOWNLOADING : Download.STATE_QUEUED;
        }
        // Takes the new request as given and keeps the start time and progress; ExoPlayer's merges
        // it into the stored request and gives a completed or failed download a new start time.
        added = new Download(request, state, existing.startTimeMs, now, existing.contentLength,
            stopReason, Download.FAILURE_REASON_NONE, existing.getBytesDownloaded(),
            existing.getPercentDownloaded());
      }
      update(added, null);
      syncTasks();
    });
  }

  public void removeDownload(String id) {
    handler.post(() -> {
      markRemoving(id);
      syncTasks();
    });
  }

  public void removeAllDownloads() {
    handler.post(() -> {
      List<String> ids = new ArrayList<>();
      DownloadCursor cursor = downloadIndex.getDownloads();
      while (cursor.moveToNext()) ids.add(cursor.getDownload().request.id);
      synchronized (downloads) {
        for (Download d : downloads) if (!ids.contains(d.request.id)) ids.add(d.request.id);
      }
      for (String id : ids) markRemoving(id);
      syncTasks();
    });
  }

  public void pauseDownloads() {
    setDownloadsPaused(true);
  }

  public void resumeDownloads() {
    setDownloadsPaused(false);
  }

  private void setDownloadsPaused(boolean paused) {
    handler.post(() -> {
      if (downloadsPaused == paused) return;
      downloadsPaused = paused;
      for (Listener l : listeners) l.onDownloadsPausedChanged(this, paused);
      syncTasks();
    });
  }

  /** Sets the stop reason of one download, or of all when id is null. */
  public void setStopReason(@Nullable String id, int stopReason) {
    handler.post(() -> {
      List<Download> targets = new ArrayList<>();
      synchronized (downloads) {
        // Only downloads held in memory change, so completed and failed ones keep their stop
        // reason; ExoPlayer's also sets it on those in the index.
        for (Download d : downloads) if (id == null || d.request.id.equals(id)) targets.add(d);
      }
      long now = System.currentTimeMillis();
      for (Download d : targets) {
        int state = d.state;
        if (stopReason != Download.STOP_REASON_NONE && state == Download.STATE_QUEUED) {
          state = Download.STATE_STOPPED;
        } else if (stopReason == Download.STOP_REASON_NONE && state == Download.STATE_STOPPED) {
          state = Download.STATE_QUEUED;
        }
        if (state != d.state || stopReason != d.stopReason) {
          update(d.with(state, stopReason, d.failureReason, now), null);
        }
      }
      syncTasks();
    });
  }

  private void initialize() {
    DownloadCursor cursor = downloadIndex.getDownloads(Download.STATE_QUEUED,
        Download.STATE_STOPPED, Download.STATE_DOWNLOADING, Download.STATE_REMOVING,
        Download.STATE_RESTARTING);
    long now = System.currentTimeMillis();
    synchronized (downloads) {
      while (cursor.moveToNext()) {
        Download d = cursor.getDownload();
        if (d.state == Download.STATE_DOWNLOADING) {
          d = d.with(Download.STATE_QUEUED, d.stopReason, d.failureReason, now);
          downloadIndex.putDownload(d);
        }
        downloads.add(d);
      }
    }
    notMetRequirements = requirements.getNotMetRequirements(context);
    initialized = true;
    for (Listener l : listeners) l.onInitialized(this);
    if (notMetRequirements != 0) {
      for (Listener l : listeners) {
        l.onRequirementsStateChanged(this, requirements, notMetRequirements);
      }
    }
    syncTasks();
  }

  private void checkRequirements(boolean requirementsChanged) {
    int notMet = requirements.getNotMetRequirements(context);
    if (notMet != notMetRequirements || requirementsChanged) {
      notMetRequirements = notMet;
      for (Listener l : listeners) l.onRequirementsStateChanged(this, requirements, notMet);
    }
    syncTasks();
  }

  @Nullable
  private Download find(String id) {
    synchronized (downloads) {
      for (Download d : downloads) if (d.request.id.equals(id)) return d;
      return null;
    }
  }

  private void markRemoving(String id) {
    Download d = find(id);
    if (d == null) d = downloadIndex.getDownload(id);
    if (d == null || d.state == Download.STATE_REMOVING
        || d.state == Download.STATE_RESTARTING) {
      return;
    }
    update(d.with(Download.STATE_REMOVING, d.stopReason, Download.FAILURE_REASON_NONE,
        System.currentTimeMillis()), null);
  }

  /** Stores the new state, keeps it in memory unless final, and tells the listeners. */
  private void update(Download download, @Nullable Exception finalException) {
    synchronized (downloads) {
      boolean replaced = false;
      for (int i = 0; i < downloads.size(); i++) {
        if (downloads.get(i).request.id.equals(download.request.id)) {
          downloads.set(i, download);
          replaced = true;
          break;
        }
      }
      if (!replaced) downloads.add(download);
      if (download.state == Download.STATE_COMPLETED || download.state == Download.STATE_FAILED) {
        downloads.remove(download);
      }
    }
    downloadIndex.putDownload(download);
    for (Listener l : listeners) l.onDownloadChanged(this, download, finalException);
  }

  private void syncTasks() {
    if (!initialized) return;
    boolean canDownload = !downloadsPaused && notMetRequirements == 0;
    int running = 0;
    for (Task t : tasks.values()) if (!t.isRemove) running++;
    List<Download> snapshot;
    synchronized (downloads) {
      snapshot = new ArrayList<>(downloads);
    }
    boolean anyQueued = false;
    for (Download d : snapshot) {
      Task task = tasks.get(d.request.id);
      switch (d.state) {
        case Download.STATE_QUEUED:
          anyQueued = true;
          if (task == null && canDownload && running < maxParallelDownloads) {
            Download started = d.with(Download.STATE_DOWNLOADING, d.stopReason,
                Download.FAILURE_REASON_NONE, System.currentTimeMillis());
            startTask(started, false);
            running++;
            update(started, null);
          }
          break;
        case Download.STATE_DOWNLOADING:
          if (task != null && (!canDownload || d.stopReason != Download.STOP_REASON_NONE)) {
            task.cancel();
          }
          break;
        case Download.STATE_REMOVING:
        case Download.STATE_RESTARTING:
          if (task == null) {
            startTask(d, true);
          } else if (!task.isRemove) {
            task.cancel();
          }
          break;
        default:
          if (task != null && !task.isRemove) task.cancel();
          break;
      }
    }
    boolean waiting = !downloadsPaused && notMetRequirements != 0 && anyQueued;
    if (waiting != waitingForRequirements) {
      waitingForRequirements = waiting;
      for (Listener l : listeners) l.onWaitingForRequirementsChanged(this, waiting);
    }
    boolean nowIdle = tasks.isEmpty();
    if (nowIdle != idle) {
      idle = nowIdle;
      if (nowIdle) for (Listener l : listeners) l.onIdle(this);
    }
  }

  private void startTask(Download download, boolean isRemove) {
    Task task = new Task(download, downloaderFactory.createDownloader(download.request), isRemove,
        minRetryCount);
    synchronized (downloads) {
      tasks.put(download.request.id, task);
    }
    idle = false;
    task.start();
  }

  private void onTaskStopped(Task task) {
    String id = task.download.request.id;
    synchronized (downloads) {
      if (tasks.get(id) == task) tasks.remove(id);
    }
    Download d = find(id);
    long now = System.currentTimeMillis();
    if (d != null) {
      if (task.isRemove) {
        if (d.state == Download.STATE_RESTARTING) {
          update(new Download(d.request, d.stopReason != Download.STOP_REASON_NONE
                  ? Download.STATE_STOPPED : Download.STATE_QUEUED, now, now, C.LENGTH_UNSET,
              d.stopReason, Download.FAILURE_REASON_NONE, 0, -1f), null);
        } else {
          synchronized (downloads) {
            downloads.remove(d);
          }
          downloadIndex.removeDownload(id);
          for (Listener l : listeners) l.onDownloadRemoved(this, d);
        }
      } else if (d.state == Download.STATE_DOWNLOADING) {
        Download progressed = d.withProgress(task.contentLength, task.bytesDownloaded,
            task.percent, now);
        if (task.canceled) {
          update(progressed.with(d.stopReason != Download.STOP_REASON_NONE
                  ? Download.STATE_STOPPED : Download.STATE_QUEUED, d.stopReason,
              Download.FAILURE_REASON_NONE, now), null);
        } else if (task.error == null) {
          update(progressed.with(Download.STATE_COMPLETED, d.stopReason,
              Download.FAILURE_REASON_NONE, now), null);
        } else {
          update(progressed.with(Download.STATE_FAILED, d.stopReason,
              Download.FAILURE_REASON_UNKNOWN, now), task.error);
        }
      }
    }
    syncTasks();
  }

  /** One download or removal, on its own thread; reports back on the manager's handler. */
  private final class Task extends Thread implements Downloader.ProgressListener {
    final Download download;
    final Downloader downloader;
    final boolean isRemove;
    final int retries;
    volatile boolean canceled;
    volatile long contentLength = C.LENGTH_UNSET;
    volatile long bytesDownloaded;
    volatile float percent = -1f;
    @Nullable volatile Exception error;

    Task(Download download, Downloader downloader, boolean isRemove, int retries) {
      super("DownloadManager:" + (isRemove ? "remove:" : "download:") + download.request.id);
      this.download = download;
      this.downloader = downloader;
      this.isRemove = isRemove;
      this.retries = retries;
      this.bytesDownloaded = download.getBytesDownloaded();
    }

    @Override
    public void run() {
      try {
        if (isRemove) {
          downloader.remove();
        } else {
          int errors = 0;
          while (!canceled) {
            try {
              downloader.download(this);
              break;
            } catch (IOException e) {
              if (canceled) break;
              // The error count never resets, and the wait is errors seconds capped at five (1 s,
              // 2 s, and so on up to 5 s); ExoPlayer's task starts counting again once bytes have
              // advanced since the last error and waits (errors - 1) seconds capped at five, so
              // its first retry is immediate.
              if (++errors > retries) {
                error = e;
                break;
              }
              Thread.sleep(Math.min(errors * 1000L, 5000L));
            }
          }
        }
      } catch (InterruptedException e) {
        if (!canceled) error = e;
      } catch (Exception e) {
        error = e;
      }
      handler.post(() -> onTaskStopped(this));
    }

    @Override
    public void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded) {
      this.contentLength = contentLength;
      this.bytesDownloaded = bytesDownloaded;
      this.percent = percentDownloaded;
    }

    void cancel() {
      if (canceled) return;
      canceled = true;
      downloader.cancel();
      interrupt();
    }
  }
}
