/*
 * Two setters fill a ResumePlaybackDialog: the NotificationManagerWrapper goes to
 * notificationManagerWrapper and the MediaControls to playerController. Each is a plain assignment
 * that does not depend on the other.
 */
package com.elnetec.dialog;

import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.notification.NotificationManagerWrapper;

public final class ControllerBinder {

    public static void setControllerModel(ResumePlaybackDialog view, NotificationManagerWrapper notificationManagerController) {
        view.notificationManagerWrapper = notificationManagerController;
    }

    public static void setControllerPlayback(ResumePlaybackDialog view, MediaControls notificationController) {
        view.playerController = notificationController;
    }
}
