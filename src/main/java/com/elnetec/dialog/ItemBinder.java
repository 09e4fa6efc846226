/*
 * Three setters fill an AddEmailDialog: a PlaybackCommand goes to addEmailInteractor, a DialogView
 * to dialogNavigator and a NotificationEvents to schedulersProvider. None depends on another, so
 * they can be called in any order.
 */
package com.elnetec.dialog;

import com.elnetec.interactor.PlaybackCommand;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.dialog.DialogView;

public final class ItemBinder {

    public static void setItemModel(AddEmailDialog view, PlaybackCommand playerControlsModel) {
        view.addEmailInteractor = playerControlsModel;
    }

    public static void setItemAction(AddEmailDialog view, DialogView playerControlsAction) {
        view.dialogNavigator = playerControlsAction;
    }

    public static void setItemRouter(AddEmailDialog view, NotificationEvents playerControlsRouter) {
        view.schedulersProvider = playerControlsRouter;
    }
}
