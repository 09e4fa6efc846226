/*
 * Four setters fill a LogoutConfirmDialog: a Navigator goes to activityNavigator, a DialogView to
 * dialogNavigator, a ParamsUseCase to logoutInteractor and a NotificationEvents to
 * schedulersProvider. Each only assigns its argument, so calling one twice keeps the last value
 * and a null is stored as given.
 */
package com.elnetec.dialog;

import com.elnetec.interactor.ParamsUseCase;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.dialog.DialogView;
import com.elnetec.ui.dialog.Navigator;

public final class PlayerControlsBinder {

    public static void setControlsListener(LogoutConfirmDialog view, Navigator playerControlsListener) {
        view.activityNavigator = playerControlsListener;
    }

    public static void setControlsAction(LogoutConfirmDialog view, DialogView playerControlsAction) {
        view.dialogNavigator = playerControlsAction;
    }

    public static void setControlsState(LogoutConfirmDialog view, ParamsUseCase playerControlsState) {
        view.logoutInteractor = playerControlsState;
    }

    public static void setControlsRouter(LogoutConfirmDialog view, NotificationEvents playerControlsRouter) {
        view.schedulersProvider = playerControlsRouter;
    }
}
