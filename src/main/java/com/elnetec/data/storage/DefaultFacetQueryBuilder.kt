/*
 * Builds a query string from two facet lists. Select facets are ORed together, restrict facets are
 * ANDed together, and the two groups are joined with AND. Each group is parenthesised only when it
 * has more than one term.
 */
package com.elnetec.data.storage

import com.elnetec.data.api.model.ApiFacet

class DefaultFacetQueryBuilder : FacetQueryBuilder {
    override fun buildQuery(
        selectFacets: List<ApiFacet>,
        restrictFacets: List<ApiFacet>
    ): String {
        // Each facet becomes name:'value', with the value inserted as it is.
        val selectFacetsStrings = selectFacets.map { "${it.name}:'${it.value}'" }
        val restrictFacetsStrings = restrictFacets.map { "${it.name}:'${it.value}'" }

        val selectLength = selectFacetsStrings.size
        val restrictLength = restrictFacetsStrings.size
        var selection = selectFacetsStrings.joinToString(" OR ")
        var restriction = restrictFacetsStrings.joinToString(" AND ")

        // Exactly one branch runs, based on which lists are non-empty; if both are empty, the
        // result is "".
        when {
            // Example: select red and blue colors plus restrict lang en gives "(color:'red' OR
            // color:'blue') AND lang:'en'", since only the two-term group gets parentheses.
            selectLength > 0 && restrictLength > 0 -> {
                if (selectLength > 1) {
                    selection = "($selection)"
                }

                if (restrictLength > 1) {
                    restriction = "($restriction)"
                }

                selection = listOf(selection, restriction).joinToString(" AND ")
            }
            // With only select facets, the OR-joined selection is returned without parentheses.
            selectLength > 0 && restrictLength == 0 -> {}
            // With only restrict facets, the AND-joined restriction is returned without
            // parentheses.
            selectLength == 0 && restrictLength > 0 -> selection = restriction
            else -> return ""
        }

        return selection
    }
}
