/*
 * Home-screen onboarding section holding an optional header passed to ScreenSection, intro text
 * and a banner carousel.
 */
package com.elnetec.data.memory.entity

import com.elnetec.presentation.screen.main.home.sections.HomeSection

data class ScreenSectionOnboardingIntro(
    override var header: ScreenSectionHeader?,

    var text: String,

    var screenSectionBannerCarousel: ScreenSectionBannerCarousel
) : ScreenSection(header), HomeSection
