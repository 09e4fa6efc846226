/*
 * Assigns three dependencies to HomeFragment fields (appFlavor, photoTypeCache and picsLoader),
 * one per method. No method checks its argument, so passing null leaves the field null.
 */
package com.elnetec.presentation.screen.main.binding;

import com.elnetec.AppFlavor;
import com.elnetec.h.g.image.ImageLoader;
import com.elnetec.data.analytics.PlayerSettings;

public final class BindingInjector {
    public static void injectNavigator(HomeFragment homeFragment, AppFlavor appFlavor) {
        homeFragment.appFlavor = appFlavor;
    }

    public static void injectPresenter(HomeFragment homeFragment, PlayerSettings playerSettings) {
        homeFragment.photoTypeCache = playerSettings;
    }

    public static void injectViewModel(HomeFragment homeFragment, ImageLoader imageLoader) {
        homeFragment.picsLoader = imageLoader;
    }
}
