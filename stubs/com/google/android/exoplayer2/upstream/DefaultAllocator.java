// Stand-in for ExoPlayer 2's DefaultAllocator: a small replacement written from the app's callers.
// The stand-in player allocates no buffers; the settings are only kept.
package com.google.android.exoplayer2.upstream;

public final class DefaultAllocator {
  final boolean trimOnReset;
  final int individualAllocationSize;

  public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    this.trimOnReset = trimOnReset;
    this.individualAllocationSize = individualAllocationSize;
  }
}
