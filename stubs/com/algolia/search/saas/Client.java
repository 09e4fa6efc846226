// Replaces Algolia's Client (com.algolia.search.saas), which the registry doesn't serve.
// A small replacement written from the app's callers (network/api/impl/AlgoliaSearchRepository.kt):
// it sends the searches to the search endpoint of the server whose base URL it is given.
package com.algolia.search.saas;

/**
 * A search client for one application. Searches go to {@code POST <base>/1/indexes/<index>/query}
 * (see {@link Index#searchSync(Query)}) on the first of the given hosts; a host is a base URL such as
 * {@code http://127.0.0.1:8080}, or a bare host name, which is reached over https.
 */
public class Client {

    private final String applicationID;
    private final String apiKey;
    private final String[] hosts;

    public Client(String applicationID, String apiKey) {
        this(applicationID, apiKey, new String[] {applicationID + "-dsn.algolia.net"});
    }

    public Client(String applicationID, String apiKey, String[] hosts) {
        if (hosts == null || hosts.length == 0) throw new IllegalArgumentException("No search host given");
        this.applicationID = applicationID;
        this.apiKey = apiKey;
        this.hosts = hosts.clone();
    }

    public String getApplicationID() {
        return applicationID;
    }

    public Index getIndex(String indexName) {
        return new Index(this, indexName);
    }

    String getApiKey() {
        return apiKey;
    }

    String[] getHosts() {
        return hosts;
    }

    static String baseUrl(String host) {
        String base = host.contains("://") ? host : "https://" + host;
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base;
    }
}
