/*
 * Sets a RatingShareDialog's Navigator and AppFlavor fields through two static setters that store
 * each argument unchanged and can be called in either order.
 */
package com.elnetec.ui.common.dialog;

import com.elnetec.AppFlavor;
import com.elnetec.dialog.RatingShareDialog;
import com.elnetec.ui.dialog.Navigator;

public final class RatingShareDialogFieldSetters {
  public static void setActivityNavigator(RatingShareDialog instance, Navigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void setAppFlavor(RatingShareDialog instance, AppFlavor appFlavor) {
    instance.appFlavor = appFlavor;
  }
}
