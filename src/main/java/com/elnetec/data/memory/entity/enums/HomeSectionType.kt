/*
 * Home section layouts parsed from JSON labels, with computed flags for the horizontal and slide
 * layouts.
 */
package com.elnetec.data.memory.entity.enums

enum class HomeSectionType(val jsonLabel: String) {

    VERTICAL("vertical"),

    SLIDES("slides"),

    HORIZONTAL("horizontal");

    val isHorizontal: Boolean
        get() = this == HORIZONTAL

    val isSlides: Boolean
        get() = this == SLIDES

    companion object {

        fun fromLabel(jsonLabel: String): HomeSectionType {
            for (viewType in HomeSectionType.values()) {
                if (viewType.jsonLabel == jsonLabel) {
                    return viewType
                }
            }
            // Any label that matches no entry, including an empty one, becomes VERTICAL.
            return VERTICAL
        }
    }
}
