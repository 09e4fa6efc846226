/*
 * Implements UrlBuilder on android.net.Uri: each public method parses the URL, sends every
 * parameter change through replaceParams, and turns the result back into a string. replaceParams
 * rebuilds the query from scratch. It copies the parameters it is not replacing in their order of
 * first appearance and appends the new values last. A replaced parameter therefore moves to the
 * end of the query, and all earlier copies of it are dropped.
 */
package com.elnetec.app.util

import android.net.Uri
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.ui.common.navigation.host.model.ScreenTarget

class UrlBuilderImpl: UrlBuilder {

    private fun replaceParam(uri: Uri, name: String, value: String): Uri {
        return replaceParams(uri, name, setOf(value))
    }

    private fun replaceParams(uri: Uri, name: String, values: Set<String>): Uri {
        val paramNames = uri.queryParameterNames
        val uriBuilder = uri.buildUpon().clearQuery()

        // A name containing [] switches matching to a prefix test on the name without the
        // brackets, so "languages[]" also removes "languages[0]" and "languages[1]".
        val hasArrayParam = name.contains("[]")

        for (paramName in paramNames) {
            val shouldUseOrigValue: Boolean =
                if (hasArrayParam) {
                    !paramName.startsWith(name.replace("[]", ""))
                } else {
                    paramName != name
                }

            if (shouldUseOrigValue) {
                // Names come from a set, so every value of a repeated kept parameter is carried over.
                uri.getQueryParameters(paramName).forEach { uriBuilder.appendQueryParameter(paramName, it) }
            }
        }

        // With an empty set the parameter is only removed, e.g. addLanguages with no languages
        // strips every languages entry.
        for (value in values) {
            uriBuilder.appendQueryParameter(name, value)
        }
        return uriBuilder.build()
    }

    private fun replaceBooleanParam(uri: Uri, name: String, value: Boolean): Uri {
        // Booleans are written as 1 and 0.
        return replaceParam(uri, name, if (value) "1" else "0")
    }

    override fun addShareSource(url: String, shareSource: ScreenTarget): String {
        val uri = Uri.parse(url)
        val shareSourceParamName = "shareSource"
        return replaceParam(uri, shareSourceParamName, shareSource.urlParamValue).toString()
    }

    override fun addCatalog(url: String, catalogId: String): String {
        val uri = Uri.parse(url)
        val catalogParamKey = "catalog"
        return replaceParam(uri, catalogParamKey, catalogId).toString()
    }

    override fun addCampaign(url: String, campaign: String): String {
        val uri = Uri.parse(url)
        val campaignParamKey = "campaign"
        return replaceParam(uri, campaignParamKey, campaign).toString()
    }

    override fun addPagination(url: String, page: Int, limit: Int): String {
        val uri = Uri.parse(url)
        val replacedPage = replaceParam(uri, "page", "$page")
        // Page is set before limit, so "a?limit=10&x=1" with page 2 and limit 20 becomes
        // "a?x=1&page=2&limit=20".
        return replaceParam(replacedPage, "limit", "$limit").toString()
    }

    override fun addLanguages(url: String, languages: Set<String>): String {
        val uri = Uri.parse(url)
        return replaceParams(uri, "languages[]", languages).toString()
    }

    override fun addImageSize(url: String, width: Int, isDeviceVerySmall: Boolean): String {
        val uri = Uri.parse(url)
        val replacedWidth = replaceParam(uri, "w", "$width")
        val replacedFit = replaceParam(replacedWidth, "fit", "max")

        // fm=jpg is set only for very small devices; otherwise an fm already in the URL is left as
        // it is.
        return if (isDeviceVerySmall)
            replaceParam(replacedFit, "fm", "jpg").toString()
        else
            replacedFit.toString()
    }

    override fun addClubFilter(url: String, isClubFilter: Boolean): String {
        val uri = Uri.parse(url)
        return replaceBooleanParam(uri, "club", isClubFilter).toString()
    }

    override fun addSort(url: String, sortType: SortType): String {
        val uri = Uri.parse(url)
        val order = sortType.orderType
        val replace = replaceParam(uri, "sort", sortType.paramValue)
        // order is written only when the sort type carries an order type; otherwise an order
        // parameter already in the URL is kept.
        return if (order != null) replaceParam(replace, "order", order.paramValue).toString() else replace.toString()
    }
}
