/*
 * A label and variant pair, both defaulting to empty strings.
 */
package com.elnetec.data.memory.entity

data class Feature(
    var label: String = "",
    var variant: String = ""
)
