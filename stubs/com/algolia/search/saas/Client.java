// Stand-in for com.algolia.search.saas.Client (Algolia Android client, not served by the
// registry): a small working replacement that talks to Algolia's REST paths (/1/indexes/...).
// The host is https://<appId>-dsn.algolia.net/ unless the system property "algolia.url" names
// another one (the backend stand-in).
package com.algolia.search.saas;

public class Client {
    final String applicationId;
    final String apiKey;
    final String baseUrl;

    public Client(String applicationId, String apiKey) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        String url = System.getProperty("algolia.url", "https://" + applicationId + "-dsn.algolia.net/");
        this.baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public Index getIndex(String indexName) {
        return new Index(this, indexName);
    }
}
