/*
 * Names a search index and two facet lists, which both default to empty.
 */
package com.elnetec.data.api.model

class ApiAlgoliaSearchContext(
    var index: String = "",
    var select_facets: List<ApiFacet> = emptyList(),
    var restrict_facets: List<ApiFacet> = emptyList()
)
