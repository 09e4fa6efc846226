/*
 * Fills the two dependency fields of a ScreenSectionHeroLayout: exoVideoPlayerWrapper from a
 * PlayerViewBinder and picsLoader from an ImageLoader. Each method sets just one field, so both
 * calls are needed to set both fields.
 */
package com.elnetec.presentation.screen.main.home.screen.hero;

import com.elnetec.h.g.image.ImageLoader;
import com.elnetec.domain.feature.playback.exoplayer.PlayerViewBinder;

public final class HeroInjector {
    public static void injectItem(ScreenSectionHeroLayout screenSectionHeroLayout, PlayerViewBinder playerViewBinder) {
        screenSectionHeroLayout.exoVideoPlayerWrapper = playerViewBinder;
    }

    public static void injectViewModel(ScreenSectionHeroLayout screenSectionHeroLayout, ImageLoader imageLoader) {
        screenSectionHeroLayout.picsLoader = imageLoader;
    }
}
