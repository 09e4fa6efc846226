package com.elnetec.data.memory.entity

import com.elnetec.presentation.screen.main.home.sections.HomeSection

/**
 * Only id is non-null here; the header itself is also a HomeSection.
 */
data class ScreenSectionHeader(
    var id: String,
    var trackingId: String?,
    var title: String?,
    var deeplink: String?,
    var label: String?,
    var accessibilityLabel: String?
) : HomeSection
