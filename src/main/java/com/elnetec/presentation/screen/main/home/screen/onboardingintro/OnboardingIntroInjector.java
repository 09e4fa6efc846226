/*
 * Writes the given ImageLoader into the picsLoader field of a ScreenSectionOnboardingIntroLayout;
 * the method does nothing else and returns nothing.
 */
package com.elnetec.presentation.screen.main.home.screen.onboardingintro;

import com.elnetec.h.g.image.ImageLoader;

public final class OnboardingIntroInjector {
    public static void injectViewModel(ScreenSectionOnboardingIntroLayout screenSectionOnboardingIntroLayout, ImageLoader imageLoader) {
        screenSectionOnboardingIntroLayout.picsLoader = imageLoader;
    }
}
