/*
 * Static setters store shared dependencies into a BaseTrackedFragment: an AppTracker goes to
 * appTracker, an ErrorMessageProvider to errorMessageProvider and a NotificationEvents to
 * schedulersProvider. The long generic signatures only restate the fragment's type bounds so that
 * any subclass can be passed, and each body is one unchecked assignment.
 */
package com.elnetec.presentation.base;

import android.os.Parcelable;
import android.view.View;

import com.elnetec.analytics.AppTracker;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.error.ErrorMessageProvider;

public final class ListViewBinder {

    /**
     * The generic parameters are inferred from the fragment argument, so a caller passes only the
     * fragment and the tracker.
     */
    public static <Args extends Parcelable, ContentView extends View, Model, ViewType extends com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<Model>,
            Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setListListener(BaseTrackedFragment<Args, ContentView, Model, ViewType, Presenter> view, AppTracker trackedArgsListener) {
        view.appTracker = trackedArgsListener;
    }

    public static <Args extends Parcelable, ContentView extends View, Model, ViewType extends com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<Model>,
            Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setListNavigator(BaseTrackedFragment<Args, ContentView, Model, ViewType, Presenter> view, ErrorMessageProvider trackedArgsNavigator) {
        view.errorMessageProvider = trackedArgsNavigator;
    }

    /**
     * The NotificationEvents is stored in schedulersProvider, so that field's declared type must
     * accept it.
     */
    public static <Args extends Parcelable, ContentView extends View, Model, ViewType extends com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<Model>,
            Presenter extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<ViewType>> void setListRouter(BaseTrackedFragment<Args, ContentView, Model, ViewType, Presenter> view, NotificationEvents trackedArgsRouter) {
        view.schedulersProvider = trackedArgsRouter;
    }

}
