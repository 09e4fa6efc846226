/*
 * Home section holding an optional header, passed up to ScreenSection, and a product list.
 */
package com.elnetec.data.memory.entity

import com.elnetec.presentation.screen.main.home.sections.HomeSection

data class ScreenSectionProductGrid(
    override var header: ScreenSectionHeader?,

    var products: List<Product>
) : ScreenSection(header), HomeSection
