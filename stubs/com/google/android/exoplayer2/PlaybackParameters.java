// Stand-in for ExoPlayer 2's PlaybackParameters: a small replacement written from the app's callers.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
  public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

  public final float speed;
  public final float pitch;

  public PlaybackParameters(float speed, float pitch) {
    if (speed <= 0 || pitch <= 0) throw new IllegalArgumentException("speed and pitch must be > 0");
    this.speed = speed;
    this.pitch = pitch;
  }
}
