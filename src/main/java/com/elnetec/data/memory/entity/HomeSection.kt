/*
 * A section of home blocks; building it with no arguments gives an empty horizontal AUDIOBOOKS
 * section.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.enums.HomeBlockType
import com.elnetec.data.memory.entity.enums.HomeSectionType

class HomeSection(
    var id: String? = null,
    var label: String? = null,
    var deeplink: String? = null,
    var blockType: HomeBlockType = HomeBlockType.AUDIOBOOKS,
    var sectionType: HomeSectionType = HomeSectionType.HORIZONTAL,
    var blocks: List<HomeBlock> = mutableListOf()
) {
    /**
     * Keys cover only id, label and deeplink, not the enums or blocks.
     */
    companion object {
        const val ID = "id"
        const val LABEL = "label"
        const val DEEPLINK = "deeplink"
    }
}
