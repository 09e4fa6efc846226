// Stand-in for ExoPlayer 2's Player: a small replacement written from the app's callers.
package com.google.android.exoplayer2;

public interface Player {
  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  /** Told of every change of play/pause or playback state, and of errors. */
  interface Listener {
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPlayerError(ExoPlaybackException error) {}
  }

  void addListener(Listener listener);

  boolean getPlayWhenReady();

  void setPlayWhenReady(boolean playWhenReady);

  long getCurrentPosition();

  void seekTo(long positionMs);
}
