// Replaces Algolia's AlgoliaException (com.algolia.search.saas), which the registry doesn't serve.
// A small replacement written from the app's callers (network/api/impl/AlgoliaSearchRepository.kt).
package com.algolia.search.saas;

/** A search that failed: no answer, or an HTTP error status from the search endpoint. */
public class AlgoliaException extends Exception {

    private final int statusCode;

    public AlgoliaException(String message) {
        this(message, 0);
    }

    public AlgoliaException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public AlgoliaException(String message, Throwable cause) {
        super(message, cause);
        this.statusCode = 0;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
