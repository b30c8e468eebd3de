// Stand-in for com.algolia.search.saas.CompletionHandler (Algolia Android client, not served by
// the registry): receives the JSON answer or the error of an asynchronous request.
package com.algolia.search.saas;

import org.json.JSONObject;

public interface CompletionHandler {
    void requestCompleted(JSONObject content, AlgoliaException error);
}
