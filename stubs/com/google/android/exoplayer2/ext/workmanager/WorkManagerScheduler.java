// Stand-in for ExoPlayer 2's WorkManagerScheduler: a small replacement written from the app's
// callers. A plain stand-in: WorkManager is not part of this build, so it only remembers what it
// was asked to schedule (the download manager itself resumes when requirements are met while
// the app runs).
package com.google.android.exoplayer2.ext.workmanager;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.Scheduler;

public final class WorkManagerScheduler implements Scheduler {
  public final String workName;
  @Nullable private Requirements scheduledRequirements;

  public WorkManagerScheduler(String workName) {
    this.workName = workName;
  }

  @Override
  public boolean schedule(Requirements requirements, String servicePackage, String serviceAction) {
    scheduledRequirements = requirements;
    return true;
  }

  @Override
  public boolean cancel() {
    scheduledRequirements = null;
    return true;
  }

  @Nullable
  public Requirements getScheduledRequirements() {
    return scheduledRequirements;
  }
}
