/*
 * Static setters that each store one dependency into a field of a BaseLceFragment whose content
 * view is a SwipeRefreshLayout and whose model is a ListModel. Each method only assigns its
 * argument, with no checks, so a null is stored as given and a repeat call replaces the earlier
 * value. The calls share no state beyond the fragment, so they may run in any order.
 */
package com.elnetec.browse.items;

import android.os.Parcelable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnetec.AppFlavor;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.h.g.image.ImageLoader;

public final class SwipeListBinder {

    /**
     * The type parameters are inferred from the fragment argument and only restate its bounds; the
     * body stores the AppFlavor in appFlavor.
     */
    public static <Args extends Parcelable, ContentView extends SwipeRefreshLayout, Model extends ListModel,
            ViewType extends ListPresenter<Model>, Presenter extends BaseMvpPresenter<ViewType, Model>> void setPrimaryAction(
            BaseLceFragment<Args, ContentView, Model, ViewType, Presenter> view, AppFlavor appComponent) {
        view.appFlavor = appComponent;
    }

    /**
     * Stores the PlayerSettings in the fragment's appPrefs field.
     */
    public static <Args extends Parcelable, ContentView extends SwipeRefreshLayout, Model extends ListModel,
            ViewType extends ListPresenter<Model>, Presenter extends BaseMvpPresenter<ViewType, Model>> void setSecondaryAction(
            BaseLceFragment<Args, ContentView, Model, ViewType, Presenter> view, PlayerSettings appPrefs) {
        view.appPrefs = appPrefs;
    }

    /**
     * Stores the SessionSettings in userSettings.
     */
    public static <Args extends Parcelable, ContentView extends SwipeRefreshLayout, Model extends ListModel,
            ViewType extends ListPresenter<Model>, Presenter extends BaseMvpPresenter<ViewType, Model>> void setTertiaryAction(
            BaseLceFragment<Args, ContentView, Model, ViewType, Presenter> view, SessionSettings userSettings) {
        view.userSettings = userSettings;
    }

    /**
     * Stores the ImageLoader in the fragment's imageLoader field.
     */
    public static <Args extends Parcelable, ContentView extends SwipeRefreshLayout, Model extends ListModel,
            ViewType extends ListPresenter<Model>, Presenter extends BaseMvpPresenter<ViewType, Model>> void setItemSource(
            BaseLceFragment<Args, ContentView, Model, ViewType, Presenter> view, ImageLoader imageLoader) {
        view.imageLoader = imageLoader;
    }
}
