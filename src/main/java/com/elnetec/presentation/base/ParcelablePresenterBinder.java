/*
 * Static setters fill a BaseFragment with its shared dependencies: an AppTracker goes to
 * appTracker, an ErrorMessageProvider to errorMessageProvider and a NotificationEvents to
 * sessionManager. Each is one unchecked assignment, so a null is stored as given and the calls may
 * come in any order.
 */
package com.elnetec.presentation.base;

import android.os.Parcelable;

import com.elnetec.analytics.AppTracker;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.error.ErrorMessageProvider;

public final class ParcelablePresenterBinder {

    /**
     * Args, ViewType and Presenter are inferred from the fragment argument; only their bounds tie
     * them together.
     */
    public static <Args extends Parcelable, ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>>
    void setPrimaryListener(BaseFragment<Args, ViewType, Presenter> view, AppTracker argsListener) {
        view.appTracker = argsListener;
    }

    /**
     * Replaces any earlier errorMessageProvider with the given one.
     */
    public static <Args extends Parcelable, ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>>
    void setNavigator(BaseFragment<Args, ViewType, Presenter> view, ErrorMessageProvider argsNavigator) {
        view.errorMessageProvider = argsNavigator;
    }

    /**
     * The NotificationEvents argument goes into sessionManager, so that field's declared type
     * must accept a NotificationEvents.
     */
    public static <Args extends Parcelable, ViewType extends com.hannesdorfmann.mosby3.mvp.MvpView, Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>>
    void setRouter(BaseFragment<Args, ViewType, Presenter> view, NotificationEvents argsRouter) {
        view.sessionManager = argsRouter;
    }
}
