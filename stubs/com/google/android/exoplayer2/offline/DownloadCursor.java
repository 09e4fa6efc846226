// Stand-in for ExoPlayer 2's DownloadCursor: a small replacement written from the app's callers.
// Walks the downloads an index query returned.
package com.google.android.exoplayer2.offline;

import java.util.List;

public final class DownloadCursor implements java.io.Closeable {
  private final List<Download> downloads;
  private int position = -1;

  DownloadCursor(List<Download> downloads) {
    this.downloads = downloads;
  }

  public int getCount() {
    return downloads.size();
  }

  public boolean moveToNext() {
    if (position < downloads.size()) position++;
    return position < downloads.size();
  }

  public Download getDownload() {
    return downloads.get(position);
  }

  public void close() {}
}
