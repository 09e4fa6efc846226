// Stand-in for ExoPlayer 2's DownloadIndex: a small replacement written from the app's callers.
package com.google.android.exoplayer2.offline;

import androidx.annotation.Nullable;

public interface DownloadIndex {
  @Nullable
  Download getDownload(String id);

  /** Downloads in any of the states, or all of them when none is given. */
  DownloadCursor getDownloads(int... states);
}
