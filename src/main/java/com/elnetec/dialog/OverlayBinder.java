/*
 * Three setters fill a StorageEjectedDialog: a Navigator goes to activityNavigator, a
 * PlayerSettings to appPrefs and a StorageManager to storagesManager. They share no state beyond
 * the dialog, so their order does not matter.
 */
package com.elnetec.dialog;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.storage.StorageManager;
import com.elnetec.ui.dialog.Navigator;

public final class OverlayBinder {

    public static void setOverlayListener(StorageEjectedDialog view, Navigator overlayListener) {
        view.activityNavigator = overlayListener;
    }

    public static void setOverlayState(StorageEjectedDialog view, PlayerSettings overlayState) {
        view.appPrefs = overlayState;
    }

    public static void setOverlayModel(StorageEjectedDialog view, StorageManager overlayModel) {
        view.storagesManager = overlayModel;
    }
}
