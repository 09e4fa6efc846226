/*
 * Three setters fill fields of a ChangeStorageDialog: an OfferSource goes to
 * changeStorageInteractor, a DialogView to dialogNavigator and a NotificationEvents to
 * schedulersProvider. Each one only assigns, so the calls can come in any order.
 */
package com.elnetec.dialog;

import com.elnetec.interactor.OfferSource;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.dialog.DialogView;

public final class CarouselBinder {

    public static void setCarouselModel(ChangeStorageDialog view, OfferSource carouselModel) {
        view.changeStorageInteractor = carouselModel;
    }

    public static void setCarouselAction(ChangeStorageDialog view, DialogView carouselAction) {
        view.dialogNavigator = carouselAction;
    }

    public static void setCarouselRouter(ChangeStorageDialog view, NotificationEvents carouselRouter) {
        view.schedulersProvider = carouselRouter;
    }
}
