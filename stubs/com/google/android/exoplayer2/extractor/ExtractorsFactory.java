// Stand-in for ExoPlayer 2's ExtractorsFactory: a small replacement written from the app's callers.
// The stand-in player extracts no samples; the type is only passed along.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {}
