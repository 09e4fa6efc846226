/*
 * Supplies a ScreenSectionBannerCarouselLayout with its ImageLoader by assigning picsLoader
 * directly, with no null check and no return value.
 */
package com.elnetec.presentation.screen.main.home.screen.bannercarousel;

import com.elnetec.h.g.image.ImageLoader;

public final class BannerCarouselInjector {
    public static void injectViewModel(ScreenSectionBannerCarouselLayout screenSectionBannerCarouselLayout, ImageLoader imageLoader) {
        screenSectionBannerCarouselLayout.picsLoader = imageLoader;
    }
}
