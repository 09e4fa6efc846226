package com.elnetec.data.storage

import com.elnetec.data.api.model.ApiFacet

/**
 * You can use it to define some rule on how facet should be transformed to Algolia Search engine query.
 */
interface FacetQueryBuilder {

    /**
     * Returns the filter text, or an empty string when both lists are empty.
     */
    fun buildQuery(
        selectFacets: List<ApiFacet>,
        restrictFacets: List<ApiFacet>
    ): String
}
