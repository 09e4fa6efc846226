// Stand-in for ExoPlayer 2's MediaSource: a small replacement written from the app's callers. The
// stand-in player asks a source for its item, how many times it plays in a row, and (on a
// loading thread) the item's duration, which the source finds by opening the media.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import java.io.IOException;

public interface MediaSource {
  MediaItem getMediaItem();

  /** Items in this source's list (the same item repeated, for a looping source). */
  default int getItemCount() {
    return 1;
  }

  /** Opens the media and returns one item's duration in ms; failures are playback errors. */
  long loadDurationMs() throws IOException;
}
