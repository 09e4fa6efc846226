/*
 * Two independent setters for a JumpTimeDialog: a PlayerSettings goes to appPrefs and an
 * AppTracker to appTracker, each a single unchecked assignment.
 */
package com.elnetec.dialog;

import com.elnetec.analytics.AppTracker;
import com.elnetec.data.analytics.PlayerSettings;

public final class ModelBinder {

    public static void setModelListener(JumpTimeDialog view, PlayerSettings serviceListener) {
        view.appPrefs = serviceListener;
    }

    public static void setModelNavigator(JumpTimeDialog view, AppTracker serviceNavigator) {
        view.appTracker = serviceNavigator;
    }
}
