/*
 * Item-set section: a header and banner elements with labels, typed as both ScreenSection and
 * HomeSection.
 */
package com.elnetec.data.memory.entity

import com.elnetec.presentation.screen.main.home.sections.HomeSection

data class ScreenSectionItemSets(
    override var header: ScreenSectionHeader?,
    var elements: List<Element>
) : ScreenSection(header), HomeSection {
    /**
     * Label is required, but labelColor may be null.
     */
    class Element(
        var trackingId: String,
        var accessibilityLabel: String?,
        var deeplink: String,
        var label: String,
        var labelColor: String?,
        var bannerUrl: String
    )
}
