package com.elnetec.presentation.screen.main.categories;

import com.elnetec.AppFlavor;
import com.elnetec.h.g.image.ImageLoader;

public final class MainScreenInjector {
    public static void injectNavigator(CategoriesFragment categoriesFragment, AppFlavor appFlavor) {
        categoriesFragment.appFlavor = appFlavor;
    }

    /**
     * Stores the ImageLoader in imageLoader; that CategoriesFragment field must stay accessible
     * from here.
     */
    public static void injectViewModel(CategoriesFragment categoriesFragment, ImageLoader imageLoader) {
        categoriesFragment.imageLoader = imageLoader;
    }
}
