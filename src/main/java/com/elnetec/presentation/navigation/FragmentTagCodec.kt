/*
 * Converts a FragmentTag to a back-stack name and back, joining fields with SEPARATOR. Example:
 * ("a.B", 2, STATIC) encodes to a.B_#_2_#_STATIC and decodes to an equal tag.
 */
package com.elnetec.presentation.navigation

import com.elnetec.i.a.toolbar.ToolbarType

private const val SEPARATOR = "_#_"

object FragmentTagCodec {
    fun encode(tag: FragmentTag): String =
            "${tag.className}${SEPARATOR}${tag.hostSectionIndex}${SEPARATOR}${tag.toolbarType}"

    /**
     * Needs three sections, an integer second section, and an exact ToolbarType name as the third.
     */
    fun decode(tag: String): FragmentTag =
            tag.split(SEPARATOR).let { sections ->
                FragmentTag(
                    className = sections[0],
                    hostSectionIndex = sections[1].toInt(),
                    toolbarType = ToolbarType.valueOf(sections[2])
                )
            }

}
