// Stand-in for ExoPlayer 2's DownloaderFactory: a small replacement written from the app's callers.
package com.google.android.exoplayer2.offline;

public interface DownloaderFactory {
  Downloader createDownloader(DownloadRequest request);
}
