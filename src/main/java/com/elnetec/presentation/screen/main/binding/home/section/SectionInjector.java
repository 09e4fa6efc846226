/*
 * Gives a SectionSliderView its ImageLoader by writing the picsLoader field, which must be
 * reachable from this package.
 */
package com.elnetec.presentation.screen.main.binding.home.section;

import com.elnetec.h.g.image.ImageLoader;

public final class SectionInjector {
    public static void injectViewModel(SectionSliderView sectionSliderView, ImageLoader imageLoader) {
        sectionSliderView.picsLoader = imageLoader;
    }
}
