/*
 * Holds the chosen content languages as a Set, so duplicates collapse.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ContentLang

data class SetPreferredLangsParam(
    val contentLangs: Set<ContentLang>
)
