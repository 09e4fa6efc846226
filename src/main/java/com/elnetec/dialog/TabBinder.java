/*
 * Stores a Navigator in a WifiStreamingDialog's activityNavigator field by plain assignment.
 */
package com.elnetec.dialog;

import com.elnetec.ui.dialog.Navigator;

public final class TabBinder {

    public static void setTabListener(WifiStreamingDialog view, Navigator tabListener) {
        view.activityNavigator = tabListener;
    }
}
