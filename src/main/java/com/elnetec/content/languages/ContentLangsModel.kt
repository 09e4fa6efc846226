/*
 * Holds the displayed languages with their check flags; as a Set, equal entries appear once.
 */
package com.elnetec.content.languages

class ContentLangsModel(
    val contentLangs: Set<ContentLangAndCheckState>
)
