/*
 * Sets the AppFlavor and ImageLoader dependencies of a ScreenSectionSingleCategoryLayout, one
 * field per method (appFlavor and picsLoader). The fields are assigned directly, so they must be
 * accessible from this package.
 */
package com.elnetec.presentation.screen.main.home.screen.singlecategory;

import com.elnetec.AppFlavor;
import com.elnetec.h.g.image.ImageLoader;

public final class SingleCategoryInjector {
    public static void injectNavigator(ScreenSectionSingleCategoryLayout screenSectionSingleCategoryLayout, AppFlavor appFlavor) {
        screenSectionSingleCategoryLayout.appFlavor = appFlavor;
    }

    public static void injectViewModel(ScreenSectionSingleCategoryLayout screenSectionSingleCategoryLayout, ImageLoader imageLoader) {
        screenSectionSingleCategoryLayout.picsLoader = imageLoader;
    }
}
