/*
 * Six static setters fill a BaseMvpActivity with shared dependencies, one field each, with no
 * checks and no order between the calls. The argument type, not the method name, tells which field
 * is set, and a repeat call overwrites the earlier value.
 */
package com.elnetec.presentation.base;

import com.elnetec.analytics.AppTracker;
import com.elnetec.deeplink.navigation.DeeplinkNavigator;
import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.dialog.MainNavigator;
import com.elnetec.ui.error.ErrorMessageProvider;

public final class PlaybackViewBinder {

    /**
     * ViewType and Presenter are inferred from the activity argument; the AppTracker goes to
     * appTracker.
     */
    public static <ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setPlaybackListener(
            BaseMvpActivity<ViewType, Presenter> view, AppTracker audioPlaybackListener) {
        view.appTracker = audioPlaybackListener;
    }

    /**
     * Stores the DeeplinkNavigator in the activity's deeplinkNavigator field.
     */
    public static <ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setFooterPresenter(
            BaseMvpActivity<ViewType, Presenter> view, DeeplinkNavigator footerPresenter) {
        view.deeplinkNavigator = footerPresenter;
    }

    /**
     * Takes an ErrorMessageProvider and stores it in errorMessageProvider.
     */
    public static <ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setSeekHandler(
            BaseMvpActivity<ViewType, Presenter> view, ErrorMessageProvider seekHandler) {
        view.errorMessageProvider = seekHandler;
    }

    /**
     * Takes a MainNavigator and stores it in the activity's navigator field.
     */
    public static <ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setHeaderPresenter(
            BaseMvpActivity<ViewType, Presenter> view, MainNavigator playerState) {
        view.navigator = playerState;
    }

    /**
     * Takes a MediaControls and stores it in mediaControls.
     */
    public static <ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setPlaybackState(
            BaseMvpActivity<ViewType, Presenter> view, MediaControls timeController) {
        view.mediaControls = timeController;
    }

    /**
     * Takes a NotificationEvents and stores it in notificationEvents.
     */
    public static <ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setTimeController(
            BaseMvpActivity<ViewType, Presenter> view, NotificationEvents playerSync) {
        view.notificationEvents = playerSync;
    }

}
