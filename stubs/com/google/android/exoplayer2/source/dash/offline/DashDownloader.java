// Stand-in for ExoPlayer 2's DashDownloader: a small replacement written from the app's callers.
// Reads the manifest and every URL of every representation through the cache data source, so
// all of it lands in the cache; remove() drops the same keys.
package com.google.android.exoplayer2.source.dash.offline;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DashDownloader implements Downloader {
  private final MediaItem mediaItem;
  private final CacheDataSource.Factory cacheDataSourceFactory;
  private volatile ProgressiveDownloader current;
  private volatile boolean canceled;

  public DashDownloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory) {
    this.mediaItem = mediaItem;
    this.cacheDataSourceFactory = cacheDataSourceFactory;
  }

  private List<Uri> mediaUris() throws IOException {
    DashManifest manifest =
        DashUtil.loadManifest(cacheDataSourceFactory.createDataSource(), mediaItem.uri);
    List<Uri> uris = new ArrayList<>();
    for (int i = 0; i < manifest.getPeriodCount(); i++) {
      for (DashManifest.Representation r : manifest.getPeriod(i).representations) {
        for (Uri uri : r.urls) {
          if (!uris.contains(uri)) uris.add(uri);
        }
      }
    }
    return uris;
  }

  @Override
  public void download(ProgressListener progressListener) throws IOException, InterruptedException {
    List<Uri> uris = mediaUris();
    long[] done = {0};
    for (int i = 0; i < uris.size(); i++) {
      if (canceled) throw new InterruptedException();
      final int index = i;
      current = new ProgressiveDownloader(MediaItem.fromUri(uris.get(i)), cacheDataSourceFactory);
      // The content length is passed as -1 on every progress call before the last, whereas
      // ExoPlayer's DASH downloader reports the summed segment length once all segment lengths are
      // known.
      current.download((contentLength, bytesDownloaded, percent) ->
          progressListener.onProgress(-1, done[0] + bytesDownloaded,
              100f * (index + percent / 100f) / uris.size()));
      done[0] += current.bytesDownloaded();
    }
    progressListener.onProgress(done[0], done[0], 100f);
  }

  @Override
  public void cancel() {
    canceled = true;
    ProgressiveDownloader d = current;
    if (d != null) d.cancel();
  }

  @Override
  public void remove() {
    SimpleCache cache = cacheDataSourceFactory.getCache();
    try {
      for (Uri uri : mediaUris()) cache.removeResource(uri.toString());
    } catch (IOException e) {
      // Without the manifest the segments can't be named; the manifest goes anyway.
    }
    cache.removeResource(mediaItem.uri.toString());
  }
}
