/*
 * Two setters for a DisableOfflineDialog: a DeleteMediaCommand is stored in
 * deleteAudiobooksMediaInteractor and a NotificationEvents in schedulersProvider, each by a single
 * assignment with no checks.
 */
package com.elnetec.dialog;

import com.elnetec.interactor.DeleteMediaCommand;
import com.elnetec.source.notification.NotificationEvents;

public final class SeekBarBinder {

    public static void setSeekBarModel(DisableOfflineDialog view, DeleteMediaCommand seekBarModel) {
        view.deleteAudiobooksMediaInteractor = seekBarModel;
    }

    public static void setSeekBarRouter(DisableOfflineDialog view, NotificationEvents seekBarRouter) {
        view.schedulersProvider = seekBarRouter;
    }
}
