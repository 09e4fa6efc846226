/*
 * Stores a Navigator in a LicenseRequestDeniedDialog's activityNavigator field by plain, unchecked
 * assignment.
 */
package com.elnetec.dialog;

import com.elnetec.ui.dialog.Navigator;

public final class DialogBinder {

    public static void setDialogListener(LicenseRequestDeniedDialog view, Navigator dialogListener) {
        view.activityNavigator = dialogListener;
    }
}
