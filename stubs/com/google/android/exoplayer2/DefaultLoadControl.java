// Stand-in for ExoPlayer 2's DefaultLoadControl: a small replacement written from the app's
// callers. The stand-in player buffers nothing, so the values are only kept.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public final class DefaultLoadControl {
  final DefaultAllocator allocator;
  final int[] bufferDurationsMs;

  private DefaultLoadControl(DefaultAllocator allocator, int[] bufferDurationsMs) {
    this.allocator = allocator;
    this.bufferDurationsMs = bufferDurationsMs;
  }

  public static final class Builder {
    private DefaultAllocator allocator;
    private int[] bufferDurationsMs = {50_000, 50_000, 2_500, 5_000};

    public Builder setAllocator(DefaultAllocator allocator) {
      this.allocator = allocator;
      return this;
    }

    public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs,
        int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
      bufferDurationsMs = new int[] {minBufferMs, maxBufferMs, bufferForPlaybackMs,
          bufferForPlaybackAfterRebufferMs};
      return this;
    }

    public DefaultLoadControl build() {
      return new DefaultLoadControl(allocator, bufferDurationsMs);
    }
  }
}
