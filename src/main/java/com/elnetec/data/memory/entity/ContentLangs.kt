/*
 * Mutable wrapper holding a list of content languages, empty by default.
 */
package com.elnetec.data.memory.entity

class ContentLangs(
    var langs: MutableList<ContentLang> = mutableListOf()
)
