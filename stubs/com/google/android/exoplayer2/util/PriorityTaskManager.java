// Stand-in for ExoPlayer 2's PriorityTaskManager: a small replacement written from the app's
// callers. The app registers no prioritised tasks, so loads are never held back by it.
package com.google.android.exoplayer2.util;

public final class PriorityTaskManager {}
