// Stand-in for ExoPlayer 2's Scheduler: a small replacement written from the app's callers.
package com.google.android.exoplayer2.scheduler;

public interface Scheduler {
  /** Asks for the service to be started with serviceAction once the requirements are met. */
  boolean schedule(Requirements requirements, String servicePackage, String serviceAction);

  boolean cancel();
}
