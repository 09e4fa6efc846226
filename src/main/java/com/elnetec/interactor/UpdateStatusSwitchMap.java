/*
 * Gives each AppUpdateChecker.UpdateStatus constant a fixed case number, so a switch over update
 * status can look it up by ordinal.
 */
package com.elnetec.interactor;

// Maps update status ordinals to switch case indices.
public final class UpdateStatusSwitchMap {
  /**
   * Has one slot per UpdateStatus constant. Whatever its ordinal, RECOMMENDED_UPDATE_AVAILABLE
   * maps to 2, while any constant not listed below keeps 0 and matches no case.
   */
  public static final int[] $SwitchMap$com$elnetec$app$interactor$AppUpdateChecker$UpdateStatus =
      new int[AppUpdateChecker.UpdateStatus.values().length];

  static {
    $SwitchMap$com$elnetec$app$interactor$AppUpdateChecker$UpdateStatus[AppUpdateChecker.UpdateStatus.UPDATE_NOT_AVAILABLE.ordinal()] = 1;
    $SwitchMap$com$elnetec$app$interactor$AppUpdateChecker$UpdateStatus[AppUpdateChecker.UpdateStatus.RECOMMENDED_UPDATE_AVAILABLE.ordinal()] = 2;
    $SwitchMap$com$elnetec$app$interactor$AppUpdateChecker$UpdateStatus[AppUpdateChecker.UpdateStatus.CRITICAL_UPDATE_AVAILABLE.ordinal()] = 3;
  }
}
