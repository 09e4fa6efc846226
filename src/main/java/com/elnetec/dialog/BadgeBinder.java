/*
 * Stores a Navigator in a StorageChangeSuccessDialog's activityNavigator field by plain, unchecked
 * assignment.
 */
package com.elnetec.dialog;

import com.elnetec.ui.dialog.Navigator;

public final class BadgeBinder {

    public static void setBadgeListener(StorageChangeSuccessDialog view, Navigator badgeListener) {
        view.activityNavigator = badgeListener;
    }
}
