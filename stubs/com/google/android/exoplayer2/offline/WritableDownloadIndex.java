// Stand-in for ExoPlayer 2's WritableDownloadIndex: a small replacement written from the app's
// callers.
package com.google.android.exoplayer2.offline;

public interface WritableDownloadIndex extends DownloadIndex {
  void putDownload(Download download);

  void removeDownload(String id);
}
