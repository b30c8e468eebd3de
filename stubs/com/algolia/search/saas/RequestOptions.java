// Stand-in for com.algolia.search.saas.RequestOptions (Algolia Android client, not served by the
// registry): extra per-request options; none are used.
package com.algolia.search.saas;

public class RequestOptions {
}
