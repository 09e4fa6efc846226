/*
 * Contract for helpers that set particular query parameters on a URL string from typed inputs and
 * return the rewritten string; UrlBuilderImpl replaces any existing values of those parameters
 * rather than adding to them.
 */
package com.elnetec.app.util

import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.ui.common.navigation.host.model.ScreenTarget

interface UrlBuilder {

    fun addShareSource(url: String, shareSource: ScreenTarget): String

    fun addCatalog(url: String, catalogId: String): String

    fun addCampaign(url: String, campaign: String): String

    fun addPagination(url: String, page: Int, limit: Int): String

    fun addLanguages(url: String, languages: Set<String>): String

    fun addImageSize(url: String, width: Int, isDeviceVerySmall: Boolean): String

    fun addClubFilter(url: String, isClubFilter: Boolean): String

    fun addSort(url: String, sortType: SortType): String

}
