/*
 * Gives a RateAppDialog its PlayerSettings, AppTracker and DialogView by assigning three fields
 * directly; no setter depends on another, and none checks its argument, so null is stored as is.
 */
package com.elnetec.ui.common.dialog;

import com.elnetec.analytics.AppTracker;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.dialog.RateAppDialog;
import com.elnetec.ui.dialog.DialogView;

public final class RateAppDialogFieldSetters {
  public static void setAppPrefs(RateAppDialog instance, PlayerSettings appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void setAppTracker(RateAppDialog instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void setDialogNavigator(RateAppDialog instance, DialogView dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }
}
