/*
 * Sets the picsLoader field of a ScreenSectionHeaderLayout to the given ImageLoader, replacing any
 * earlier value.
 */
package com.elnetec.presentation.screen.main.home.screen.header;

import com.elnetec.h.g.image.ImageLoader;

public final class HeaderInjector {
    public static void injectViewModel(ScreenSectionHeaderLayout screenSectionHeaderLayout, ImageLoader imageLoader) {
        screenSectionHeaderLayout.picsLoader = imageLoader;
    }
}
