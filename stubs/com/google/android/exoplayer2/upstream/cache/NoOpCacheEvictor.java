// Stand-in for ExoPlayer 2's NoOpCacheEvictor: a small replacement written from the app's callers.
// The cache built with it keeps everything until it is removed.
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor {}
