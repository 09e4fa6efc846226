// Stand-in for ExoPlayer 2's LoopingMediaSource: a small replacement written from the app's
// callers. Plays the wrapped source loopCount times in a row.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import java.io.IOException;

public final class LoopingMediaSource implements MediaSource {
  private final MediaSource childSource;
  private final int loopCount;

  public LoopingMediaSource(MediaSource childSource, int loopCount) {
    this.childSource = childSource;
    this.loopCount = loopCount;
  }

  @Override
  public MediaItem getMediaItem() {
    return childSource.getMediaItem();
  }

  @Override
  public int getItemCount() {
    return (int) Math.min(Integer.MAX_VALUE, (long) childSource.getItemCount() * loopCount);
  }

  @Override
  public long loadDurationMs() throws IOException {
    return childSource.loadDurationMs();
  }
}
