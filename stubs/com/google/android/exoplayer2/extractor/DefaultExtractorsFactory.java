// Stand-in for ExoPlayer 2's DefaultExtractorsFactory: a small replacement written from the app's
// callers.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {}
