package com.elnetec.data.memory.entity

/**
 * Unlike the other sections, this one does not implement HomeSection.
 */
data class ScreenSectionCategoryList(
    override var header: ScreenSectionHeader?,
    var categories: List<Category>,
    var clubCategories: List<Category>) : ScreenSection(header)
