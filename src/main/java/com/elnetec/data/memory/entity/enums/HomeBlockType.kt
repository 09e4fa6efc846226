/*
 * Home block kinds, each with a JSON label and an image aspect ratio; fromLabel falls back to
 * AUDIOBOOKS for unknown labels.
 */
package com.elnetec.data.memory.entity.enums

enum class HomeBlockType(val jsonLabel: String, val imageRatio: String) {

    AUDIOBOOKS("audiobooks", "1:1"),

    TOP_BANNER("top_banner", "16:9"),

    SUPER_BANNER("super_banner", "1:1"),

    GROUP("group", "25:10"),

    BANNER("banner", "3:1"),

    BANNER_GROUP("banner_group", "16:9");

    /**
     * True only for the "1:1" ratio, which here means AUDIOBOOKS and SUPER_BANNER.
     */
    val isCover: Boolean = imageRatio == "1:1"

    companion object {

        fun fromLabel(jsonLabel: String): HomeBlockType {
            for (viewType in HomeBlockType.values()) {
                if (viewType.jsonLabel == jsonLabel) {
                    return viewType
                }
            }
            return AUDIOBOOKS
        }
    }
}
