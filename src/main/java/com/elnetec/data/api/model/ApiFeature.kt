/*
 * Holds one feature's label and variant, both defaulting to empty strings.
 */
package com.elnetec.data.api.model

class ApiFeature(
    var label: String = "",
    var variant: String = ""
)
