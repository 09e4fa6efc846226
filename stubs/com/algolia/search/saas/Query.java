// Replaces Algolia's Query (com.algolia.search.saas), which the registry doesn't serve.
// A small replacement written from the app's callers (network/api/impl/AlgoliaSearchRepository.kt).
package com.algolia.search.saas;

import org.json.JSONException;
import org.json.JSONObject;

/** A search: the text, the filter expression, the page (zero-based) and the page size. */
public class Query {

    private final String query;
    private String filters;
    private Integer page;
    private Integer hitsPerPage;

    public Query(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public Query setFilters(String filters) {
        this.filters = filters;
        return this;
    }

    public String getFilters() {
        return filters;
    }

    public Query setPage(Integer page) {
        this.page = page;
        return this;
    }

    public Integer getPage() {
        return page;
    }

    public Query setHitsPerPage(Integer hitsPerPage) {
        this.hitsPerPage = hitsPerPage;
        return this;
    }

    public Integer getHitsPerPage() {
        return hitsPerPage;
    }

    /** The request body sent to the search endpoint; unset parts are left out. */
    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("query", query == null ? "" : query);
        if (filters != null) json.put("filters", filters);
        if (page != null) json.put("page", page.intValue());
        if (hitsPerPage != null) json.put("hitsPerPage", hitsPerPage.intValue());
        return json;
    }
}
