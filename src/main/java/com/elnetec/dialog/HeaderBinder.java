/*
 * Two independent setters for an AutoSnoozeDialog: a PlayerSettings is stored in appPrefs and an
 * AppTracker in appTracker, each by plain assignment.
 */
package com.elnetec.dialog;

import com.elnetec.analytics.AppTracker;
import com.elnetec.data.analytics.PlayerSettings;

public final class HeaderBinder {

    public static void setHeaderListener(AutoSnoozeDialog view, PlayerSettings headerListener) {
        view.appPrefs = headerListener;
    }

    public static void setHeaderNavigator(AutoSnoozeDialog view, AppTracker headerNavigator) {
        view.appTracker = headerNavigator;
    }
}
