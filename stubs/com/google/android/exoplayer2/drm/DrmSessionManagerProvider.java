// Stand-in for ExoPlayer 2's DrmSessionManagerProvider: a small replacement written from the app's
// callers (the lambdas it passes to DashMediaSource.Factory).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

public interface DrmSessionManagerProvider {
  DefaultDrmSessionManager get(MediaItem mediaItem);
}
