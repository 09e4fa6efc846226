/*
 * Each setter is one assignment with no checks, so a null argument is stored as given and a repeat
 * call replaces the earlier value; the three calls do not depend on each other and may run in any
 * order.
 */
package com.elnetec.dialog;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.dialog.DialogView;
import com.elnetec.ui.dialog.Navigator;

/**
 * Setters for SendFeedbackDialog. Navigator, DialogView and NotificationEvents go to
 * activityNavigator, dialogNavigator and appComponent.
 */
public final class SheetBinder {

    public static void setSheetListener(SendFeedbackDialog view, Navigator sheetListener) {
        view.activityNavigator = sheetListener;
    }

    public static void setSheetAction(SendFeedbackDialog view, DialogView sheetAction) {
        view.dialogNavigator = sheetAction;
    }

    public static void setSheetRouter(SendFeedbackDialog view, NotificationEvents sheetRouter) {
        view.appComponent = sheetRouter;
    }
}
