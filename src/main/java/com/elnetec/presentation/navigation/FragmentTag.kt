/*
 * Holds what one back-stack entry records about its fragment; toString only replaces the default
 * prefix with Tag.
 */
package com.elnetec.presentation.navigation

import com.elnetec.i.a.toolbar.ToolbarType

data class FragmentTag(
        val className: String?,
        var hostSectionIndex: Int,
        var toolbarType: ToolbarType
) {
    override fun toString(): String =
            "Tag(className=$className, hostSectionIndex=$hostSectionIndex, toolbarType=$toolbarType)"
}
