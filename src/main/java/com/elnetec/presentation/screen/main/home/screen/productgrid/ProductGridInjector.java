/*
 * Gives a ScreenSectionProductGridLayout its ImageLoader by assigning the picsLoader field; a
 * later call overwrites an earlier one.
 */
package com.elnetec.presentation.screen.main.home.screen.productgrid;

import com.elnetec.h.g.image.ImageLoader;

public final class ProductGridInjector {
    public static void injectViewModel(ScreenSectionProductGridLayout screenSectionProductGridLayout, ImageLoader imageLoader) {
        screenSectionProductGridLayout.picsLoader = imageLoader;
    }
}
