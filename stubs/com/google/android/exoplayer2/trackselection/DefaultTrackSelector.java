// Stand-in for ExoPlayer 2's DefaultTrackSelector: a small replacement written from the app's
// callers. The stand-in player has a single track per item, so nothing is selected here.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public final class DefaultTrackSelector {
  public DefaultTrackSelector(Context context) {}
}
