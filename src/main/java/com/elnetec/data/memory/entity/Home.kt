/*
 * Groups home sections with an optional campaign value that defaults to null.
 */
package com.elnetec.data.memory.entity

class Home(
    var sections: List<HomeSection> = mutableListOf(),
    var campaign: String? = null
)
