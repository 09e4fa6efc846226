/*
 * Hero section: a header and elements whose media come in vertical and horizontal variants, plus
 * an optional stream URL; also a HomeSection.
 */
package com.elnetec.data.memory.entity

import com.elnetec.presentation.screen.main.home.sections.HomeSection

data class ScreenSectionHero(
    override var header: ScreenSectionHeader?,
    var elements: List<Element>
) : ScreenSection(header), HomeSection {
    /**
     * Among media URLs, only verticalBannerImageUrl is non-null.
     */
    class Element(
        var trackingId: String,
        var accessibilityLabel: String?,
        var deeplink: String,
        var label: String?,
        var verticalBannerImageUrl: String,
        var verticalBannerVideoUrl: String?,
        var verticalBackgroundImageUrl: String?,
        var horizontalBannerImageUrl: String?,
        var horizontalBannerVideoUrl: String?,
        var horizontalBackgroundImageUrl: String?,
        var streamUrl: String?
    )
}
