/*
 * Holds one name and value pair, both empty when not supplied.
 */
package com.elnetec.data.api.model

class ApiFacet(
    var name: String = "",
    var value: String = ""
)
