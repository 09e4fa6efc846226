// Stand-in for ExoPlayer 2's Downloader: a small replacement written from the app's callers.
package com.google.android.exoplayer2.offline;

import java.io.IOException;

public interface Downloader {
  interface ProgressListener {
    /** contentLength is C.LENGTH_UNSET and percent -1 while the total is not known. */
    void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
  }

  /** Copies the content into the cache; returns when done, throws on failure or cancel. */
  void download(ProgressListener progressListener) throws IOException, InterruptedException;

  /** Makes a running download() stop soon (it then throws InterruptedException). */
  void cancel();

  /** Drops the content from the cache. */
  void remove();
}
