// Stand-in for ExoPlayer 2's AnalyticsListener: a small replacement written from the app's callers.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
  /** When an event happened: the elapsed realtime and the playback position at that moment. */
  final class EventTime {
    public final long realtimeMs;
    public final long currentPlaybackPositionMs;

    public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
      this.realtimeMs = realtimeMs;
      this.currentPlaybackPositionMs = currentPlaybackPositionMs;
    }
  }

  default void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {}
}
