/*
 * Three setters fill a ChangeCatalogDialog: a Navigator goes to activityNavigator, a DialogView to
 * dialogNavigator and a NotificationEvents to userSettings. Each is a single assignment with no
 * checks, and they can run in any order.
 */
package com.elnetec.dialog;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.dialog.DialogView;
import com.elnetec.ui.dialog.Navigator;

public final class ListItemBinder {

    public static void setListItemListener(ChangeCatalogDialog view, Navigator listItemListener) {
        view.activityNavigator = listItemListener;
    }

    public static void setListItemAction(ChangeCatalogDialog view, DialogView listItemAction) {
        view.dialogNavigator = listItemAction;
    }

    public static void setListItemRouter(ChangeCatalogDialog view, NotificationEvents listItemRouter) {
        view.userSettings = listItemRouter;
    }
}
