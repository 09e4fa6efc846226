/*
 * Holds search screen state: the query, the next page index, a page-loading flag and two language
 * lists, with the result items inherited from ListModel.
 */
package com.elnetec.search

import com.elnetec.data.memory.entity.ContentLang
import com.elnetec.browse.items.ListModel
import com.elnetec.content.languages.ContentLangAndCheckState

data class SearchPresModel(
    val currentQuery: String,
    var nextPageIndex: Int? = null,
    var isLoadingPage: Boolean = false,
    val prefferedLangs: ArrayList<ContentLang> = arrayListOf(),
    val nonPrefferedLangAndCheckStates: ArrayList<ContentLangAndCheckState> = arrayListOf()
) : ListModel() {

    /**
     * True only when both language lists are non-empty.
     */
    val hasLanguages: Boolean
        get() {
            return prefferedLangs.isNotEmpty() && nonPrefferedLangAndCheckStates.isNotEmpty()
        }
}
