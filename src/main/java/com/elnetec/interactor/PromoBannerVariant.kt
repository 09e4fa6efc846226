/*
 * Maps banner variants to JSON labels. The lookup needs an exact label match and returns null for
 * a null or unknown label.
 */
package com.elnetec.interactor

enum class PromoBannerVariant(val jsonLabel: String) {
    A_HEADER("A"),
    B_BANNER("B");

    companion object {
        fun fromJsonLabel(jsonLabel: String?): PromoBannerVariant? =
            values().find { it.jsonLabel == jsonLabel }
    }
}
