/*
 * Three static setters fill a BaseOptionsDialogFragment: an AppTracker goes to appTracker, an
 * ErrorMessageProvider to errorMessageProvider and a NotificationEvents to notificationEvents.
 * Args is inferred from the fragment, and each call is a single assignment that does not depend on
 * the others.
 */
package com.elnetec.presentation.base;

import android.os.Parcelable;

import com.elnetec.analytics.AppTracker;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.error.ErrorMessageProvider;

public final class ParcelableViewBinder {

    public static <Args extends Parcelable> void setEventListener(BaseOptionsDialogFragment<Args> view,
            AppTracker eventListener) {
        view.appTracker = eventListener;
    }

    public static <Args extends Parcelable> void setNavigator(BaseOptionsDialogFragment<Args> view,
            ErrorMessageProvider eventNavigator) {
        view.errorMessageProvider = eventNavigator;
    }

    public static <Args extends Parcelable> void setRouter(BaseOptionsDialogFragment<Args> view,
            NotificationEvents eventRouter) {
        view.notificationEvents = eventRouter;
    }

}
