/*
 * Four setters fill a DeleteMediaDialog: a MediaRemover goes to deleteMediaInteractor, a
 * MediaControls to playerController, a ListCompletableCommand to queueDownloadMediaInteractor and
 * a NotificationEvents to schedulersProvider. Each is a single unchecked assignment, and the
 * argument type, not the method name, tells which field is set.
 */
package com.elnetec.dialog;

import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.interactor.ListCompletableCommand;
import com.elnetec.interactor.MediaRemover;
import com.elnetec.source.notification.NotificationEvents;

public final class PlayerPanelBinder {

    public static void setErrorHandler(DeleteMediaDialog view, MediaRemover playerErrorHandler) {
        view.deleteMediaInteractor = playerErrorHandler;
    }

    public static void setPlaybackController(DeleteMediaDialog view, MediaControls playerCounterService) {
        view.playerController = playerCounterService;
    }

    public static void setPanelState(DeleteMediaDialog view, ListCompletableCommand playerPanelState) {
        view.queueDownloadMediaInteractor = playerPanelState;
    }

    public static void setPanelRouter(DeleteMediaDialog view, NotificationEvents playerPanelRouter) {
        view.schedulersProvider = playerPanelRouter;
    }
}
