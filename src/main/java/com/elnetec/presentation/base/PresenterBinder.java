/*
 * Three static setters fill a BasePreferenceFragment: an AppTracker goes to appTracker, an
 * ErrorMessageProvider to errorMessageProvider and a NotificationEvents to schedulersProvider.
 * Each is one unchecked assignment, so a null is stored as given and the calls may run in any
 * order.
 */
package com.elnetec.presentation.base;

import android.os.Parcelable;

import com.elnetec.analytics.AppTracker;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.error.ErrorMessageProvider;

public final class PresenterBinder {

    /**
     * The generic arguments are inferred from the fragment passed in.
     */
    public static <Args extends Parcelable, ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>>
    void setPresenterListener(BasePreferenceFragment<Args, ViewType, Presenter> view, AppTracker parcelableListener) {
        view.appTracker = parcelableListener;
    }

    public static <Args extends Parcelable, ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>>
    void setPresenterNavigator(BasePreferenceFragment<Args, ViewType, Presenter> view, ErrorMessageProvider parcelableNavigator) {
        view.errorMessageProvider = parcelableNavigator;
    }

    /**
     * The NotificationEvents lands in schedulersProvider, so that field's declared type must
     * accept a NotificationEvents.
     */
    public static <Args extends Parcelable, ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>>
    void setPresenterRouter(BasePreferenceFragment<Args, ViewType, Presenter> view, NotificationEvents parcelableRouter) {
        view.schedulersProvider = parcelableRouter;
    }
}
