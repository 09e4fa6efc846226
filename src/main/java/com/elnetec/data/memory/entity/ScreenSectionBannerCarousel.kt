/*
 * A header plus a list of banner elements, typed as both ScreenSection and HomeSection.
 */
package com.elnetec.data.memory.entity

import com.elnetec.presentation.screen.main.home.sections.HomeSection

data class ScreenSectionBannerCarousel(
    override var header: ScreenSectionHeader?,
    var elements: List<Element>
) : ScreenSection(header), HomeSection {
    /**
     * Only accessibilityLabel may be null.
     */
    class Element(
        var trackingId: String,
        var accessibilityLabel: String?,
        var deeplink: String,
        var bannerUrl: String
    )
}
